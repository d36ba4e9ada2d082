/*
 * Binds one post into a row of the product-detail list: author avatar and name, like and comment
 * counts, like state, text, relative publish time and up to three cover images. bindUI writes the
 * adapter position into the tag of each clickable view. The listeners installed once in init read
 * that tag back to find the current bean in adapter.data, so a holder stays correct when it is
 * rebound to another row. Like taps play the animated like view, send a like request through
 * DiscoverPostViewModel and attach a one-shot LikeAnimatorListener that restores the static icons
 * afterwards. Comment and row taps open the review detail route, and share taps go to the
 * PostActionListener.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import android.animation.Animator
import android.content.Context
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmcomm.viewmodel.DiscoverPostViewModel
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemProductDetailChildBinding
import com.ralsadex.bmdiscover.model.bean.PostListDataBean
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingAdapter
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.comment.ProductDetailActivity
import com.ralsadex.bmdiscover.utils.PageTrackUtils
import com.ralsadex.bmdiscover.viewmodel.PostViewModel
import com.ralsadex.bmdiscover.viewmodel.ProductViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

/**
 * Keeps the adapter so click handlers can resolve a tagged position against adapter.data at click
 * time, rather than capturing a bean when the holder is created.
 */
class ProductDetailChildVH(inflater: LayoutInflater, parent: ViewGroup, var mPostViewModel: PostViewModel?, var mProductViewModel: ProductViewModel?, var adapter: BaseBindingAdapter<PostListDataBean, *>, commentListListener: PostActionListener, mProductId: String, discoverPostViewModel: DiscoverPostViewModel, productDataBean: ProductListDataBean?) : BaseBindingViewHolder<PostListDataBean, ItemProductDetailChildBinding>(
    ItemProductDetailChildBinding.inflate(
        inflater,
        parent,
        false
    )
) {
    /**
     * Assigned in init before any bind, which matters because the lazy placeholder drawable and
     * the Glide call in bindUI read it.
     */
    lateinit var parent: ViewGroup
    var mProductId: String
    // Placeholder shown while post images load
    private val placeHolderDrawable: PlaceholderDrawable by lazy { PlaceholderDrawable(this.parent.context, 0xfff4f5f7.toInt()) }
    var mListener: PostActionListener? = null
    var productDataBean: ProductListDataBean? = null
    /**
     * Built from the constructor's parent argument, so it is available before init runs;
     * onViewRecycled cancels it.
     */
    private val mVibrator: Vibrator = parent.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Attached once per like tap; each of its end paths detaches it, so listeners do not pile up
     * on the animated view across taps.
     */
    private class LikeAnimatorListener(private val vh: ProductDetailChildVH, private val bean: PostListDataBean) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Hides the static heart so that only the animation is visible while it plays.
            vh.binding!!.ivLike.visibility = View.INVISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            // After removing itself, reapplies the bean's current likeStatus so the static icons
            // match the bean once playback stops; a null likeStatus throws here.
            vh.binding!!.lavLike.removeAnimatorListener(this)
            vh.setUserLikeState(bean.likeStatus!!)
        }

        override fun onAnimationCancel(animation: Animator) {
            vh.binding!!.lavLike.removeAnimatorListener(this)
            vh.setUserLikeState(bean.likeStatus!!)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * 设置用户是否喜欢贴子
     */
    fun setUserLikeState(status: Int) {
        // Skipped while the animation runs so a rebind cannot cut the animation short;
        // LikeAnimatorListener calls this again once it stops. Status 0 shows ivLike, 1 shows
        // lavLike, and any other value hides both.
        if (binding!!.lavLike.isAnimating) {
            return
        }
        binding!!.ivLike.visibility = if (status == 0) View.VISIBLE else View.INVISIBLE
        binding!!.lavLike.visibility = if (status == 1) View.VISIBLE else View.INVISIBLE
    }

    override fun bindUI(data: PostListDataBean, position: Int) {
        // Zero when the post has no image list. The cover block at the end then collapses.
        val size: Int? = data.imageList?.size ?: 0
        binding!!.let {
            // The position tag is the only link between the shared click listeners and the bean;
            // each tapped view must carry it.
            it.tvComment?.let { view -> view.tag = position }
            it.ivLike?.let { view -> view.tag = position }
            it.lavLike?.let { view -> view.tag = position }
            it.root?.let { view -> view.tag = position }
            it.tvShare?.let { view -> view.tag = position }
        }
        val icon: ImageView = binding!!.ivHead
        Glide.with(parent.context)
            .load(data.userProfilePhoto)
            .error(R.drawable.ic_discover_head_default)
            .placeholder(R.drawable.ic_discover_head_default)
            .circleCrop()
            .into(icon)

        binding!!.tvName.text = data.nickName
        setLikeNum(data.likeNumTwo)
        // Called before resetLikeView, and a null likeStatus throws here.
        setUserLikeState(data.likeStatus!!)
        LikeViewUtils.resetLikeView(binding!!.lavLike)
        // Removes the two-character sequence backslash-n, not real line breaks.
        binding!!.tvContent.text = data.postContent?.replace("\\n", "")
        setCommentNum(data.commentNum)
        // Shows the total image count, not the remainder: a post with 5 images shows three covers
        // and the text "5".
        binding!!.tvPicCount.text = size.toString()
        binding!!.tvPublishTime.text = DateUtils2.formatTimeAgo(data.currentTime, data.createTime)
        // INVISIBLE keeps a slot's space and GONE collapses it. For example, 2 images fill
        // ivCover1 and ivCover2 and keep ivCover3's space empty, 3 images fill all slots with the
        // count hidden, and 4 or more also show the count.
        if (size != null) {
            if (size < 1) {
                binding!!.ivCover1.visibility = View.GONE
                binding!!.ivCover2.visibility = View.GONE
                binding!!.ivCover3.visibility = View.GONE
                binding!!.tvPicCount?.visibility = View.GONE
            } else if (size == 1) {
                binding!!.ivCover1.loadImgAndShow(data.imageList[0])
                binding!!.ivCover2.visibility = View.INVISIBLE
                binding!!.ivCover3.visibility = View.INVISIBLE
                binding!!.tvPicCount?.visibility = View.INVISIBLE
            } else if (size == 2) {
                binding!!.ivCover1.loadImgAndShow(data.imageList[0])
                binding!!.ivCover2.loadImgAndShow(data.imageList[1])
                binding!!.ivCover3.visibility = View.INVISIBLE
                binding!!.tvPicCount?.visibility = View.INVISIBLE
            } else {
                binding!!.ivCover1.loadImgAndShow(data.imageList[0])
                binding!!.ivCover2.loadImgAndShow(data.imageList[1])
                binding!!.ivCover3.loadImgAndShow(data.imageList[2])
                if (size > 3) {
                    binding!!.tvPicCount?.visibility = View.VISIBLE
                } else {
                    binding!!.tvPicCount?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * The index comes from the tag of the view passed in, so callers must pass a view that bindUI
     * tagged. Out-of-range or untagged positions do nothing.
     */
    private fun clickComment(v: View, adapter: BaseBindingAdapter<PostListDataBean, *>, productId: String, inflater: LayoutInflater, postSource: Boolean) {
        val index = v.tag as? Int
        if (index != null && index < adapter.data.size) {
            val dataBean = adapter.data[index]
            val postId = dataBean.id
            // Navigation needs both ids, so an empty product id or post id drops the tap silently.
            if (productId.isNotEmpty() && postId.isNotEmpty()) {
                if (!ClickUtils.isFastClick()) {
                    // The tracked element text depends on postSource: a row tap is recorded as
                    // viewing the post, and a comment tap as viewing the comments.
                    PageTrackUtils.trackPostClickByBean(ProductDetailActivity::class.java, dataBean, mProductViewModel?.productListBeanData?.value?.beans?.list?.first(), index, if (postSource) inflater.context.getString(R.string.discover_track_element_view_post) else inflater.context.getString(
                        R.string.discover_track_element_view_comment))
                    // Opens the review detail route with the product id and post id as string
                    // extras.
                    TclRouter.getInstance().from(binding!!.root).withString("productId", productId)
                        .withString("postId", postId).build("/discover/reviewDetail").navigation()
                }
            }
        }
    }

    private fun loadProductInfo(bean: ProductListDataBean?) {
        if (bean == null) {
            binding!!.clProductScore.visibility = View.GONE
            return
        }
        binding!!.clProductScore.visibility = View.VISIBLE
        binding!!.tvProductName.text = bean.productName
        if (bean.productScoreDouble > 0.0) {
            binding!!.tvProductScore.visibility = View.VISIBLE
            binding!!.tvProductScore.text = bean.productScore
            val commentNum = if (bean.commentNum > 99999) {
                binding!!.tvPeopleNumber.context.getString(R.string.discover_comment_max_number)
            } else {
                bean.commentNum.toString()
            }
            binding!!.tvPeopleNumber.text = String.format(
                binding!!.tvPeopleNumber.context.getString(R.string.discover_comment_number), commentNum)

            binding!!.tvPeopleNumber.let {
                val layoutParams = it.layoutParams as MarginLayoutParams
                layoutParams.bottomMargin = DensityUtils.dipToPx(2f)
                it.layoutParams = layoutParams
            }
        } else {
            binding!!.tvProductScore.visibility = View.GONE
            binding!!.tvPeopleNumber.text = binding!!.tvPeopleNumber.context.getString(R.string.discover_comment_none_number)
            binding!!.tvPeopleNumber.let {
                val layoutParams = it.layoutParams as MarginLayoutParams
                layoutParams.bottomMargin = 0
                it.layoutParams = layoutParams
            }
        }
        binding!!.ivProduct.loadImage(bean.homeCardImg, PlaceholderDrawable(binding!!.ivProduct.context))
    }

    /**
     * Loads with the shared lazy placeholder and forces the slot visible, undoing any GONE or
     * INVISIBLE left from a previous bind of this holder.
     */
    fun FixedRatioImageView.loadImgAndShow(imgUrl: String) {
        loadImage(imgUrl, placeHolderDrawable)
        visibility = View.VISIBLE
    }

    /**
     * Stops the like animation and any vibration so a reused holder does not carry them into
     * another post.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        binding!!.lavLike.cancelAnimation()
        mVibrator.cancel()
    }

    /**
     * 设置评论数量 大于999 显示1w+  0 显示评论
     *
     * @param commentNum
     */
    fun setCommentNum(commentNum: Int) {
        // The fallback label uses a smaller 10dp text than the 14dp used for numbers.
        if (commentNum <= 0) {
            binding!!.tvComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            binding!!.tvComment.text = binding!!.tvComment.context.getString(R.string.discover_comment_txt)
        } else if (commentNum > 999) {
            binding!!.tvComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding!!.tvComment.text = "1w+"
        } else {
            binding!!.tvComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding!!.tvComment.text = commentNum.toString()
        }
    }

    /**
     * 设置点赞数量 大于999 显示1w+  0 显示喜欢
     *
     * @param number
     */
    fun setLikeNum(number: String?) {
        // A null or non-numeric string counts as 0. For example, "1500" gives "1w+", "12" gives
        // "12", and "abc" gives the like label at 10dp.
        var likeSum = number?.toIntOrNull() ?: 0
        if (likeSum <= 0) {
            binding!!.tvLike.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            binding!!.tvLike.text = binding!!.tvLike.context.getString(R.string.discover_comment_like)
        } else if (likeSum > 999) {
            binding!!.tvLike.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding!!.tvLike.text = "1w+"
        } else {
            binding!!.tvLike.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding!!.tvLike.text = likeSum.toString()
        }
    }

    /**
     * Listeners are set once here and reused for every bind, so they must look up data through the
     * view tag instead of through constructor values tied to one row.
     */
    init {
        this.parent = parent
        this.mProductId = mProductId
        mListener = commentListListener
        this.productDataBean = productDataBean

        binding!!.ivLike.setOnClickListener { v ->
            if (ClickUtils.isFastClickView(v) || binding!!.lavLike.isAnimating) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return@setOnClickListener
            }
            val position = v.tag as? Int
            binding!!.let {
                // The animation and vibration start before the position check, so they play even
                // if the tag is missing.
                LikeViewUtils.playLikeAnimation(it.lavLike, mVibrator)
            }
            position?.apply {
                if (this < adapter.data.size) {
                    val dataBean = adapter.data[this]
                    val postId = dataBean.id
                    PageTrackUtils.trackPostClickByBean(ProductDetailActivity::class.java, dataBean, mProductViewModel?.productListBeanData?.value?.beans?.list?.first(),
                        this, inflater.context.getString(R.string.discover_track_element_view_like))

                    discoverPostViewModel.discoverPostLikeData(postId.toLong())
                    // Added after the request is sent, with the bean from the tapped position; see
                    // LikeAnimatorListener for how the icons are restored.
                    binding!!.lavLike.addAnimatorListener(LikeAnimatorListener(this@ProductDetailChildVH, dataBean))
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        // Tapping the animated view sends the same like request for the post, but with no
        // animation, tracking or animator listener.
        binding!!.lavLike.setOnClickListener { v ->
            if (ClickUtils.isFastClickView(v) || binding!!.lavLike.isAnimating) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return@setOnClickListener
            }
            val position = v.tag as? Int
            position?.apply {
                if (this < adapter.data.size) {
                    val dataBean = adapter.data[this]
                    discoverPostViewModel.discoverPostLikeData(dataBean.id.toLong())
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        // Passes the root instead of the tapped view; the root carries the same position tag, so
        // both resolve the same bean.
        binding!!.tvComment.setOnClickListener { v ->
            clickComment(binding!!.root, adapter, mProductId, inflater, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        binding!!.root.setOnClickListener { v ->
            clickComment(v, adapter, mProductId, inflater, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        // trackViewOnClick runs on every exit path, so analytics records the tap whether or not
        // the share action runs.
        binding!!.tvShare.setOnClickListener { v ->
            val position = v.tag as? Int
            position?.apply {
                if (this < adapter.data.size) {
                    val data = adapter.data[this]
                    // The share action runs only for posts whose auditStatus is 2 and only when
                    // the tap is not throttled. It tracks the share, then hands the view, bean and
                    // position to the listener's onItemLongClick.
                    if (data.auditStatus == 2 && !ClickUtils.isFastClickView(v)) {
                        PageTrackUtils.trackPostShareByBean(ProductDetailActivity::class.java,
                            data, mProductViewModel?.productListBeanData?.value?.beans?.list?.first())
                        mListener?.onItemLongClick(v, data, this)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
