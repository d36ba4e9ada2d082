/*
 * Shows one comment with its paged replies, and lets the user reply to it, like it, or delete it
 * or its replies. Lifecycle hooks read the comment id from the intent, wire the clicks and then
 * call refreshData, which asks CirclePostViewModel for the comment detail and the first page of
 * replies. The LiveData observers in initViewModel fill the header, the list, the title and the
 * load-state pages. A like on the header comment is request type 2 and a like on a list reply is
 * type 3, and both come back through one observer that branches on that type. The commentText
 * draft is shared by all reply dialogs and is cleared only after a send succeeds.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.DiscoverPostOperationBean
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.BaseAnimatorListener
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.playLikeAnimation
import com.ralsadex.bmcomm.utils.resetLikeAnimation
import com.ralsadex.bmcomm.utils.setLikeCount
import com.ralsadex.bmcomm.utils.setWindowState
import com.ralsadex.bmcomm.utils.trackEvent
import com.ralsadex.bmcomm.utils.updateLikeStatus
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmcomm.viewmodel.DiscoverReplyViewModel
import com.ralsadex.bmdialog.dialog.BottomCommentDialog
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ActivityCommentsReplyBinding
import com.ralsadex.bmsocialcircle.ui.adapter.CommentsReplyAdapter
import com.ralsadex.bmsocialcircle.utils.finishWrapperRefresh
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils.loadHeadImage
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils.setOnPersonClick
import com.ralsadex.bmsocialcircle.utils.loadWrapperData
import com.ralsadex.bmsocialcircle.viewmodel.CirclePostViewModel
import com.ralsadex.bmsocialcircle.viewmodel.ReplyLikeViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import app.social.DeletedCommentCallback
import page.PageTitle

@PageTitle("评论详情页")
@Route(path = "/bmsocialcircle/commentsReply")
class CommentsReplyActivity : BaseDataBindingActivity<ActivityCommentsReplyBinding>() {
    private val titleBean = TitleBean.Build.newBuild()
    /**
     * Set by the star animation's end listener. It pairs with finishLikeResult so that goneLavStar
     * resets them only when both have happened.
     */
    private var finishLikeAnimator = false
    private var finishLikeResult = false
    /**
     * Only ever read, and compared with 0, in the error branch of the header-like result. Nothing
     * in this class assigns it.
     */
    private var likeStatus = 0
    private var postId: String? = ""
    /**
     * Comes from the "id" intent extra, with a default of 0. Every request for the detail, the
     * replies, a like or a delete uses it with `!!`, so initBinding must have run before any of
     * them.
     */
    private var id: Long? = 0L
    private var nickName = ""
    /**
     * Draft text that pre-fills whichever reply dialog opens next. A reply to a list item and a
     * reply to the main comment share it.
     */
    private var commentText = ""
    private var bottomCommentDialog: BottomCommentDialog? = null

    /**
     * Built lazily, so the adapter and its callbacks exist the first time initBinding attaches it.
     * Reply ids arrive as strings and are turned into Long with toLong() for delete and like.
     */
    private val commentsReplyAdapter by lazy {
        CommentsReplyAdapter().apply {
            deleteUnit = {
                this@CommentsReplyActivity.trackEvent(operationType = "删除")
                circlePostViewModel.deleteReplyData(it.toLong())
            }
            likeUnit = {
                this@CommentsReplyActivity.trackEvent(operationType = "点赞")
                discoverReplyLikeViewModel.discoverReplyLikeData(it.toLong(), 3L)
            }
            commentUnit = { id, name ->
                this@CommentsReplyActivity.trackEvent(operationType = "评论")
                LogUtils2.logDebug("id: $id name: $name")
                bottomCommentDialog =
                    BottomCommentDialog.newInstance(commentText, "回复 $name：")
                bottomCommentDialog?.let {
                    it.dismissAllowingStateLoss()
                    it.show(supportFragmentManager, "BottomCommentDialog")
                    it.commentTextListener = { text ->
                        commentText = text
                    }
                    it.commentSendListener = { text ->
                        circlePostViewModel.replyCommentOrReplyData(id, text)
                    }
                }
            }
        }
    }

    private val circlePostViewModel by lazy {
        activityViewModelProvider.get(CirclePostViewModel::class.java).also {
            it.init(this)
        }
    }

    private val discoverReplyLikeViewModel by lazy {
        activityViewModelProvider.get(DiscoverReplyViewModel::class.java).also {
            it.init(this)
        }
    }

    /**
     * Taken from the app-level provider rather than the activity one, so its postOperationData can
     * carry events that are not scoped to this screen.
     */
    private val discoverPostViewModel by lazy {
        appViewModelProvider.get(DiscoverPostViewModel::class.java)
    }

    // Resets both flags once the like animation and the like request have finished
    private fun goneLavStar() {
        // The like animation and the like request finish in either order. Whichever finishes
        // second sees both flags true and resets them for the next like.
        if (finishLikeAnimator && finishLikeResult) {
            finishLikeAnimator = false
            finishLikeResult = false
        }
    }

    override fun loadData() {
        showLoading()
        refreshData()
    }

    override fun initViewModel() {
        // A null bean means the comment no longer exists. In that case the deleted-comment page is
        // shown and the activity finishes after 3000 ms.
        circlePostViewModel.commentDetailWrapper.observe(this) {
            val bean = it.bean
            if (bean != null) {
                showSuccess()
                binding.includeTop.apply {
                    ivHead.loadHeadImage(this@CommentsReplyActivity, bean.userProfilePhoto)
                    setOnPersonClick(ivHead, bean.userId)
                    tvNickname.text = bean.nickName
                    setOnPersonClick(tvNickname, bean.userId)
                    nickName = bean.nickName
                    tvOfficial.visibility =
                        if (bean.officialFlag == 1) View.VISIBLE else View.GONE
                    ivDelete.visibility = if (bean.showDelete == "1") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    tvFloorNum.visibility =
                        if (StringCheckUtils.isValidString(bean.floorNum)) View.VISIBLE else View.GONE
                    // The text is built even when floorNum is null, but the view is hidden unless
                    // the value passes isValidString.
                    tvFloorNum.text = "第${bean.floorNum ?: ""}楼"
                    // The year is left out when createTime falls in the same year as the
                    // server-supplied currentTime, for example "03月05日 14:20". Otherwise the
                    // pattern includes the year.
                    tvTime.text =
                        if (DateUtils2.isSameYear(
                                bean.currentTime, bean.createTime
                            )
                        ) DateUtils2.formatWithPattern(
                            bean.createTime, "MM月dd日 HH:mm"
                        ) else DateUtils2.formatWithPattern(
                            bean.createTime, "yyyy年MM月dd日 HH:mm"
                        )
                    tvCommentContent.text = bean.commentContent
                    // replyNum drives both the empty-list placeholder and the count in the title.
                    // Because the detail is queried again after each delete or send, both stay in
                    // step with the list.
                    initCommentsView(bean.replyNum.toInt())
                    titleBean.setMainTitle("评论回复（${bean.replyNum.toInt()}）")
                    toolbarViewModel.titleLiveData.value = titleBean.build()

                    bean.likeStatus.updateLikeStatus(ivLike, lavStar)
                    bean.likeNum.setLikeCount(tvLikeNum)
                    // Resets the star animation each time the detail reloads, so a previous like
                    // animation does not stay on screen.
                    resetLikeAnimation(this.lavStar)
                }
            } else {
                showEmpty()
                ToastPlus.showLong("该评论已经不存在，3秒后自动回到上一页")
                // Bound to the looper of the current thread. The finish runs 3 seconds later even
                // if the user has already left.
                Handler().postDelayed({
                    finish()
                }, 3000)
            }
        }
        circlePostViewModel.queryCommentDetailFailure.observe(this) {
            showError()
        }
        circlePostViewModel.commentReplyWrapper.observe(this) {
            // On an error, only the refresh or load-more indicator is stopped. On success,
            // loadWrapperData fills the adapter and manages the layout's load state.
            if (it.errorInfo != null) {
                it.finishWrapperRefresh(binding.smartRefreshLayout)
            } else {
                it.loadWrapperData(commentsReplyAdapter, binding.smartRefreshLayout)
            }
        }
        circlePostViewModel.replyCommentOrReplyLiveData.observe(this) {
            if (it.isSuccess) {
                commentText = ""
                refreshData()
            }
        }
        // Removes the reply from the list straight away, then fetches the comment again so the
        // reply count in the header and title updates.
        circlePostViewModel.deleteReplyLiveData.observe(this) {
            commentsReplyAdapter.deleteItemById(it!!)
            circlePostViewModel.queryCommentDetailData(id!!)
        }
        // A DELETE_COMMENT event follows the header delete button's deletePostCommentData call,
        // and closes this screen. Other operations are ignored.
        discoverPostViewModel.postOperationData.observe(this@CommentsReplyActivity) {
            when (it.postOperation) {
                DiscoverPostOperationBean.PostOperation.DELETE_COMMENT -> {
                    this@CommentsReplyActivity.finish()
                }
                else -> {

                }
            }
        }

        discoverReplyLikeViewModel.discoverReplyWrapperBean.observe(this) {
            when (it.type) {
                // Type 3 results belong to reply likes in the list and are passed to the adapter.
                3 -> {
                    commentsReplyAdapter.likeSuccess(it)
                }

                // Type 2 results belong to the header comment.
                2 -> {
                    if (it.errorInfo != null) {
                        // A failure counts as the "result finished" half of the animation/result
                        // pair, but only while likeStatus is 0.
                        if (likeStatus == 0) {
                            finishLikeResult = true
                            goneLavStar()
                        }
                    } else {
                        it.postLikeData?.let { likeData ->
                            (likeData.likedStatus ?: 0).updateLikeStatus(binding.includeTop.ivLike, binding.includeTop.lavStar)
                            likeData.likedCount.setLikeCount(binding.includeTop.tvLikeNum)
                            // Passes the same result to ReplyLikeViewModel, taken from the
                            // app-level provider, for whatever observes that model.
                            appViewModelProvider.get(ReplyLikeViewModel::class.java).replyLikeWrapperBean.value = it
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCommentsView(i: Int) {
        binding.tvCommentNum.text = "评论"
        // With zero replies, the placeholder text replaces the RecyclerView.
        binding.tvNoComments.visibility = if (i == 0) View.VISIBLE else View.GONE
        binding.rvCommentsReply.visibility = if (i == 0) View.GONE else View.VISIBLE
    }

    private fun loadMoreData() {
        // The false flag asks for the next page, where refreshData passes true for the first page.
        circlePostViewModel.queryReplyListData(id!!, false)
    }

    private fun refreshData() {
        // Clears any earlier "no more data" state, so that load-more works again after a full
        // reload.
        binding.smartRefreshLayout.setNoMoreData(false)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        circlePostViewModel.queryCommentDetailData(id!!)
        circlePostViewModel.queryReplyListData(id!!, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_comments_reply
    }

    override fun showEmpty() {
        // Swaps the default empty page for the deleted-comment callback, which getLoadSir
        // registers.
        mLoadService?.showCallback(DeletedCommentCallback::class.java)
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(DeletedCommentCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun initBinding() {
        postId = intent.getStringExtra("postId")
        id = intent.getLongExtra("id", 0)
        setWindowState()

        binding.smartRefreshLayout.apply {
            // Pull-to-refresh is off, so reloads happen only through loadData and the success or
            // delete observers. The layout is used only for paging.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                loadMoreData()
            }
        }
        binding.rvCommentsReply.apply {
            layoutManager = LinearLayoutManager(this@CommentsReplyActivity)
            adapter = commentsReplyAdapter
        }
        binding.includeTop.ivDelete.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                trackEvent(operationType = "删除")
                // Passes postId as read from the intent. The screen closes when the DELETE_COMMENT
                // event arrives, not here.
                discoverPostViewModel.deletePostCommentData(id!!, postId)
            }
        }
        //回复主评论
        binding.includeTop.tvCommentContent.setOnClickListener {
            trackEvent(operationType = "评论")
            bottomCommentDialog =
                BottomCommentDialog.newInstance(commentText, "回复 $nickName：")
            bottomCommentDialog?.let {
                it.dismissAllowingStateLoss()
                // Dismissing first is done on a dialog instance that was just created, before it
                // is shown.
                it.show(supportFragmentManager, "BottomCommentDialog")
                it.commentTextListener = { text ->
                    commentText = text
                }
                it.commentSendListener = { text ->
                    LogUtils2.logDebug("textSend: $text")
                    id?.let { commentId ->
                        circlePostViewModel.replyCommentOrReplyData(commentId.toString(), text)
                    }
                }
            }
        }
        binding.includeTop.ivLike.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                // The animation starts before the request, so the animation end and the request
                // result can finish in either order, and goneLavStar handles both.
                binding.includeTop.lavStar.playLikeAnimation(this)
                trackEvent(operationType = "点赞")
                discoverReplyLikeViewModel.discoverReplyLikeData(id!!, 2L)
            }
        }
        binding.includeTop.lavStar.setOnClickListener {
            // A tap on the star while it is animating is ignored, so one like animation cannot
            // send a second request.
            if (!ClickUtils.isFastClickView(it) && !binding.includeTop.lavStar.isAnimating) {
                discoverReplyLikeViewModel.discoverReplyLikeData(id!!, 2L)
            }
        }
        binding.includeTop.lavStar.addAnimatorListener(object : BaseAnimatorListener() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                finishLikeAnimator = true
                goneLavStar()
            }
        })
    }

    override fun initTitle() {
        super.initTitle()
        // This is the title before the detail arrives. The detail observer replaces it with a
        // version that includes the reply count.
        titleBean.setMainTitle("评论回复").setLeftDrawableId(R.drawable.title_back_black).setLeftListener {
            finish()
        }
        toolbarViewModel.titleLiveData.value = titleBean.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open reply dialog so that it does not outlive the activity.
        bottomCommentDialog?.dismissAllowingStateLoss()
    }
}
