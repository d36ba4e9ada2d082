/*
 * Drives the like/comment footer of a review detail page, binding one ReviewDetailBottomEntity to
 * the layout and keeping it current from three view models. The activity-scoped ProductViewModel's
 * review detail builds the entity; comments typed in BottomCommentDialog go out through
 * PostViewModel, and its result bumps the comment count. Likes go through the app-scoped
 * DiscoverPostViewModel and come back filtered by postId. Comment deletions lower the count and
 * are re-published to the app-scoped PostOperationViewModel. Every count change is followed by
 * dealBottomSize, which reads the bound entity, so the entity must be bound first.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.content.Context
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdialog.dialog.BottomCommentDialog
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.FragmentReviewFooterBottomBinding
import com.ralsadex.bmdiscover.model.bean.FlagWrapperBean
import com.ralsadex.bmdiscover.model.bean.PostOperationBean
import com.ralsadex.bmdiscover.model.bean.ReviewDetailBottomEntity
import com.ralsadex.bmdiscover.utils.PageTrackUtils
import com.ralsadex.bmdiscover.viewmodel.PostOperationViewModel
import com.ralsadex.bmdiscover.viewmodel.PostViewModel
import com.ralsadex.bmdiscover.viewmodel.ProductViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import click.NoDoubleClickListener

class ReviewDetailFooterFragment : BaseDataBindingFragment<FragmentReviewFooterBottomBinding>() {
    var reviewDetailActivity: ReviewDetailActivity? = null
    var reviewDetailBottomEntity: ReviewDetailBottomEntity? = null
    private var productId = ""
    var postId: String = ""

    /**
     * Holds the unsent draft: it seeds each new dialog so reopening shows earlier text, and it is
     * cleared only after a successful send.
     */
    var commentText: String = ""

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its live data.
     */
    private val postViewModel: PostViewModel by lazy {
        activityViewModelProvider.get(PostViewModel::class.java).apply {
            init(this@ReviewDetailFooterFragment)
        }
    }

    private val productViewModel: ProductViewModel by lazy {
        activityViewModelProvider.get(ProductViewModel::class.java).apply {
            init(this@ReviewDetailFooterFragment)
        }
    }

    /**
     * App-scoped, so like results for posts on other screens also reach this fragment's observer.
     */
    private val discoverPostViewModel: DiscoverPostViewModel by lazy {
        appViewModelProvider.get(DiscoverPostViewModel::class.java)
    }

    /**
     * Passed to the like animation for haptic feedback; onStop cancels it so vibration does not
     * outlast the visible page.
     */
    private val mVibrator: Vibrator by lazy {
        requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }


    override fun getLayoutId(): Int = R.layout.fragment_review_footer_bottom

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding?.lavStar?.cancelAnimation()
    }

    override fun onStop() {
        super.onStop()
        mVibrator.cancel()
    }

    override fun initBinding() {

        // When the host is some other activity this stays null, and the submit-dialog and refresh
        // calls on it silently do nothing.
        if (requireContext() is ReviewDetailActivity) {
            reviewDetailActivity = requireActivity() as ReviewDetailActivity
        }

        postId = arguments?.getString("postId") ?: ""
        productId = arguments?.getString("productId") ?: ""
        LogUtils2.logDebug("ReviewDetailFooterFragment + postId: $postId + productId: $productId")
        mBinding.tvSay.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                val bottomCommentDialog = BottomCommentDialog.newInstance(commentText)
                bottomCommentDialog.show(childFragmentManager,"BottomCommentDialog")
                // Mirrors each keystroke into the draft and into the footer's prompt text by
                // rebinding the entity.
                bottomCommentDialog.commentTextListener = {
                    commentText = it
                    reviewDetailBottomEntity?.tvSayText = if (it.isNotEmpty()) it else ""
                    reviewDetailBottomEntity?.let {
                        mBinding.entity = it
                    }
                }

                // Shows a submit dialog that the commentPostLiveData observer hides. Tracking
                // fires only when the loaded detail has both a first post and a first product.
                bottomCommentDialog.commentSendListener = {
                    LogUtils2.logDebug("textSend: $it")
                    reviewDetailActivity?.showSubmitDialog()
                    postViewModel.commentPostData(postId, it,
                        AccountManager.getInstance().avatar ?: "",
                        AccountManager.getInstance().nickName ?: ""
                    )
                    val bean =
                        productViewModel.reviewDetailLiveData.value?.postListBeanWrapper?.beans?.firstOrNull()
                    val firstProductListDataBean =
                        productViewModel.reviewDetailLiveData.value?.productListBeanWrapper?.beans?.firstProductListDataBean
                    if (bean != null && firstProductListDataBean != null) {
                        PageTrackUtils.trackPostClickByBean(ReviewDetailActivity::class.java, bean, firstProductListDataBean,null ,getString(R.string.discover_track_element_view_comment))
                    }
                }
            }
        })


        mBinding.ivStar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Taps during a running animation are ignored, so one animation plays per like.
                if (mBinding.lavStar.isAnimating) return
                LikeViewUtils.playLikeAnimation(
                    mBinding.lavStar, mVibrator
                )
                clickStar()
            }
        })
        // Tapping the animation view sends the like request directly, without the animation,
        // vibration or tracking done by the star icon.
        mBinding.lavStar.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (mBinding.lavStar.isAnimating) return
                discoverPostViewModel.discoverPostLikeData(postId.toLong())
            }
        })
    }

    private fun clickStar() {
        // Needs both the first post and first product of the last loaded detail; if either is
        // missing, neither tracking nor the like request happens.
        val bean = productViewModel.reviewDetailLiveData.value?.postListBeanWrapper?.beans?.firstOrNull()
        val firstProductListDataBean =
            productViewModel.reviewDetailLiveData.value?.productListBeanWrapper?.beans?.firstProductListDataBean
        if (bean != null && firstProductListDataBean != null) {
            PageTrackUtils.trackPostClickByBean(ReviewDetailActivity::class.java, bean, firstProductListDataBean,null ,getString(R.string.discover_track_element_view_like))
            discoverPostViewModel.discoverPostLikeData(postId.toLong())
        }
    }

    override fun initViewModel() {

        with(productViewModel.reviewDetailLiveData) {
            observe(this@ReviewDetailFooterFragment) {
                // Only error-free loads rebuild the footer; a load with no posts returns early and
                // keeps the current footer.
                if (it.errorInfo == null) {
                    val data = it.postListBeanWrapper?.beans?.firstOrNull()
                    if (data == null) {
                        //详情数据
                        return@observe
                    }
                    // A fresh entity replaces the old one on each detail emission, resetting the
                    // prompt text while commentText keeps the draft.
                    reviewDetailBottomEntity = ReviewDetailBottomEntity().apply {
                        //底部页面数据
                        LikeViewUtils.initLikeAnimation(mBinding.lavStar)
                        this?.tvSayText = ""
                        this?.likeStatus = data.likeStatus!!
                        this?.tvStarNumText = data.realLikeNum()
                        this?.commentNum = data.commentNum
                        mBinding.entity = this
                        // Runs after binding because dealBottomSize reads mBinding.entity.
                        dealBottomSize()
                    }

                }
            }
        }

        with(postViewModel.commentPostLiveData) {
            observe(this@ReviewDetailFooterFragment) {
                reviewDetailActivity?.hiddenSubmitDialog()
                commentPostResult(it)
            }
        }

        with(discoverPostViewModel.postLikeWrapperBean) {
            observe(this@ReviewDetailFooterFragment) {
                postLikeResult(it)
            }
        }

        postViewModel.deletePostCommentLiveData.observe(this){
            deletePostComment(it)
        }

    }



    /**
     * On error, toasts the server message or a fixed fallback when that message is null or empty;
     * on success, clears the draft, asks the activity to reload comments and adds one to the
     * count.
     */
    private fun commentPostResult(it: FlagWrapperBean) {
        it.errorInfo?.let {
            val msg = if (it.errorMsg.isNullOrEmpty()) {
                "发送失败"
            } else {
                it.errorMsg
            }
            ToastPlus.showShort(msg)
        } ?: run {
            commentText = ""
            reviewDetailActivity?.refreshComments()
            reviewDetailBottomEntity?.tvSayText = commentText
            reviewDetailBottomEntity?.let {
                // For example, a count of 0 becomes 1, which also enlarges the count text from 10
                // to 14 dp in dealBottomSize.
                it.commentNum += 1
                mBinding.entity = reviewDetailBottomEntity
                dealBottomSize()
            }

            ToastPlus.showShort("评论发布成功")

        }
    }

    /**
     * Picks 14 dp for a positive comment count or a set hasStart flag and 10 dp otherwise,
     * converts to pixels and sets the size in px units so it is not scaled again as sp would be.
     */
    private fun dealBottomSize() {
        mBinding.entity?.let { data ->
            val tvCommentNumSize = if (data.commentNum > 0) {
                14f
            } else {
                10f
            }
            val tvStarNumSize = if (data.hasStart) {
                14f
            } else {
                10f
            }
            mBinding.tvCommentNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dipToPx(tvCommentNumSize).toFloat())
            mBinding.tvStarNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dipToPx(tvStarNumSize).toFloat())
        }

    }

    /**
     * Ignores failed deletions. On success it publishes a DELETE_COMMENT operation with product,
     * post and comment ids for app-wide observers.
     */
    private fun deletePostComment(bean: FlagWrapperBean) {
        if (bean.isSuccess) {
            val postOperationBean = PostOperationBean()
            postOperationBean.productId = productId
            postOperationBean.postId = postId
            postOperationBean.commentId = bean.id
            postOperationBean.operation = PostOperationBean.OPERATION.DELETE_COMMENT
            LogUtils2.logDebug("postOperationBean: $postOperationBean.toString()")
            appViewModelProvider.get(PostOperationViewModel::class.java).postOperationData.value =
                postOperationBean
            mBinding.entity?.let {
                // Clamped at zero, so a count of 0 that drops to -1 is shown as 0.
                it.commentNum -= 1
                if (it.commentNum <= 0) {
                    it.commentNum = 0
                }
                mBinding.entity = it
                dealBottomSize()
            }
        }
    }

    private fun postLikeResult(it: CircleLikeWrapperBean) {
        // The view model is shared, so a result for another post is not this footer's.
        if (it.id != postId) return
        // On success the server's liked status and count overwrite the footer's values; on failure
        // only a non-blank error message is shown.
        if (it.isSuccess) {
            //更新真实布局
            reviewDetailBottomEntity?.let { bean ->
                bean.likeStatus = it.postLikeData?.likedStatus!!
                bean.tvStarNumText = it.postLikeData?.likedCount.toString()
                mBinding.entity = bean
                dealBottomSize()
            }
        } else {
            it.errorInfo?.let {
                if (!it.errorMsg.isNullOrBlank())
                    ToastPlus.showLong(it.errorMsg)
            }
        }
    }

    /**
     * Reports the page as loaded at once; the footer's content arrives later through the observers
     * set up in initViewModel.
     */
    override fun loadData() {
        showSuccess()
    }

}
