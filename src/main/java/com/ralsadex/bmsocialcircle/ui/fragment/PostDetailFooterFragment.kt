/*
 * Drives the footer of a post detail screen: it opens a bottom comment dialog, sends comments, and
 * likes or unlikes the post. initBinding reads the post id from the arguments and wires the click
 * listeners, which call circlePostViewModel or discoverPostViewModel. initViewModel observes their
 * LiveData and updates the comment count, the like count and the like icons. The animated like
 * view is hidden only after two separate events have both arrived: its animation has ended and a
 * like request has failed while the post was not liked.
 */
package com.ralsadex.bmsocialcircle.ui.fragment

import android.animation.Animator
import android.content.Context
import android.os.Vibrator
import android.view.View
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.BaseAnimatorListener
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdialog.dialog.BottomCommentDialog
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.FragmentPostDetailFooterBinding
import com.ralsadex.bmsocialcircle.ui.activity.PostDetailActivity
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils
import com.ralsadex.bmsocialcircle.viewmodel.CirclePostViewModel
import click.NoDoubleClickListener

class PostDetailFooterFragment : BaseDataBindingFragment<FragmentPostDetailFooterBinding>() {

    /**
     * Read from the "postId" argument, or empty if it is missing, and parsed as a Long whenever a
     * comment or like request is sent.
     */
    private var postId: String = ""
    /**
     * Draft comment kept between dialog openings and passed to the dialog as its starting text;
     * cleared when a comment post result arrives.
     */
    private var commentText: String = ""

    /**
     * Lazy, so the activity is only looked up on first use; onStop cancels any vibration.
     */
    private val mVibrator: Vibrator by lazy {
        requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * 点赞类型(1喜欢)
     */
    private var likeStatus = 0
    /**
     * Set when the lavStar animation ends.
     */
    private var finishLikeAnimator = false
    /**
     * Set when a like request fails while likeStatus is 0.
     */
    private var finishLikeResult = false

    /**
     * Both flags must be true, so the view is hidden whichever event comes last; resetting them
     * keeps a stale event from counting toward the next like.
     */
    private fun goneLavStar() {
        if(finishLikeAnimator && finishLikeResult) {
            mBinding.lavStar.visibility = View.GONE
            finishLikeAnimator = false
            finishLikeResult = false
        }
    }

    /**
     * A status of 1 shows the animated view in place of ivStar, and any other value shows ivStar.
     * The status is stored for the error branch in initViewModel.
     */
    private fun initLikeState(likeStatus: Int, likeCount: Int) {
        mBinding.ivStar.visibility = if (likeStatus == 1) View.INVISIBLE else View.VISIBLE
        mBinding.lavStar.visibility = if (likeStatus == 1) View.VISIBLE else View.GONE
        LikeViewUtils.setLikeCount(likeCount, mBinding.tvStarNum)
        this.likeStatus = likeStatus
    }

    /**
     * Post like
     */
    private val discoverPostViewModel: DiscoverPostViewModel by lazy {
        // App-scoped and shared across screens, which is why like results are filtered by post id.
        appViewModelProvider[DiscoverPostViewModel::class.java]
    }

    internal val circlePostViewModel : CirclePostViewModel by lazy {
        // Activity-scoped, and init is called with this fragment on first access.
        activityViewModelProvider[CirclePostViewModel::class.java].apply { init(this@PostDetailFooterFragment) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_post_detail_footer

    override fun initBinding() {
        postId = arguments?.getString("postId") ?: ""
        LogUtils2.logDebug("ReviewDetailFooterFragment + postId: $postId")
        mBinding.tvSay.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                (requireActivity() as? PostDetailActivity)?.trackPostClick("评论")
                BottomCommentDialog.newInstance(
                    commentText
                ).apply {
                    show(this@PostDetailFooterFragment.childFragmentManager, "BottomCommentDialog")
                    // Each text change is saved and shown on tvSay, with the placeholder string
                    // when the text is empty.
                    commentTextListener = {
                        commentText = it
                        mBinding.tvSay.text = if (commentText.isEmpty()) getString(R.string.social_circle_say_something) else commentText
                    }
                    // Sends the comment with the current account avatar and nickname, each blank
                    // if null; the result is observed in initViewModel.
                    commentSendListener = {
                        LogUtils2.logDebug("textSend: $it")
                        val blogAvatar = AccountManager.getInstance().avatar ?: ""
                        val blogUserName = AccountManager.getInstance().nickName ?: ""
                        postId?.let { postId ->
                            circlePostViewModel.circleTopicCommentPostData(postId.toLong()!!, it, blogAvatar, blogUserName)
                        }
                    }
                }
            }
        })

        mBinding.ivStar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                (requireActivity() as? PostDetailActivity)?.trackPostClick("点赞")
                // Cleared so that an earlier animation end cannot combine with this request's
                // result.
                finishLikeAnimator = false
                LikeViewUtils.playLikeAnimation(mBinding.lavStar, requireContext())
                //点赞
                (postId?.toLong()!!)?.let { disPostId ->
                    discoverPostViewModel.discoverPostLikeData(disPostId)
                }
            }
        })
        mBinding.lavStar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Taps during the like animation are ignored. Otherwise the same toggle request
                // would be sent while the like is still playing.
                if (mBinding.lavStar.isAnimating) return
                //取消喜欢
                (postId?.toLong()!!)?.let { disPostId ->
                    discoverPostViewModel.discoverPostLikeData(disPostId)
                }
            }
        })
        mBinding.lavStar.addAnimatorListener(object: BaseAnimatorListener() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                finishLikeAnimator = true
                goneLavStar()
            }
        })
    }

    override fun initViewModel() {
        //Observing for circle detail
        circlePostViewModel.circleTopicWrapper.observe(this) {
            // Only the first bean is used.
            if(it.beans.isNullOrEmpty())return@observe
            it.beans?.get(0)?.apply {
                SocialViewUtils.setCommentCount(commentNum, mBinding.tvCommentNum)
                initLikeState(likeStatus!!, likeNumTwo.toInt())
                LikeViewUtils.resetLikeAnimation(mBinding.lavStar)
            }
        }
        //judge comment result
        circlePostViewModel.circleTopicCommentPostLiveData.observe(this) {
            commentText = ""
            mBinding.tvSay.text = getString(R.string.social_circle_say_something)
        }
        discoverPostViewModel.postLikeWrapperBean.observe(this) {
            // The view model is shared, so a result for another post is not this footer's.
            if (it.id != postId) return@observe
            // On error, the animated view is only flagged for hiding when the post was not liked;
            // an already-liked post keeps it visible.
            if (it.errorInfo != null) {
                if(likeStatus == 0) {
                    finishLikeResult = true
                    goneLavStar()
                }
            } else {
                // On success, the state is rebuilt from the returned status and count, with nulls
                // treated as 0.
                it.postLikeData?.let { likeData ->
                    initLikeState(likeData.likedStatus ?: 0, likeData.likedCount ?: 0)
                }
            }
        }
    }

    override fun loadData() {
        // No loading phase, so the content state is shown at once.
        showSuccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any running like animation when the view is torn down.
        mBinding?.lavStar?.cancelAnimation()
    }

    override fun onStop() {
        super.onStop()
        mVibrator.cancel()
    }
}
