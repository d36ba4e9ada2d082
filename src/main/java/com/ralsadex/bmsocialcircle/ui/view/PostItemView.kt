/*
 * Renders one social-feed post card from a PostItemBean and turns taps on it into navigation,
 * analytics events and host callbacks. setData is the entry point. It fills the header, topic,
 * circle and text. bindMedia then lays out a video thumbnail and up to three image covers,
 * bindProduct fills the optional product block, and bindStats sets the counters and attaches every
 * click listener. Listeners capture the bean from the latest setData call, so rebinding a reused
 * view replaces them. Like, share and delete are only reported through the three callback
 * properties, and the host refreshes the card afterwards through setLikeNum, setCommentNum and
 * setLikeState.
 */
package com.ralsadex.bmsocialcircle.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemPostBinding
import com.ralsadex.bmsocialcircle.model.bean.PostItemBean
import com.ralsadex.bmsocialcircle.model.bean.PostShareBean
import com.ralsadex.bmsocialcircle.model.bean.ProductInfoBean
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

class PostItemView : FrameLayout {
    /**
     * Inflated in the three-argument constructor, which the other two constructors delegate to;
     * the methods that use !! on it rely on that.
     */
    private var binding: ItemPostBinding? = null
    /**
     * Receives the post id when the like icon is tapped.
     */
    var onLikeClick: ((String) -> Unit)? = null
    var onShareClick: ((PostShareBean) -> Unit)? = null
    /**
     * Receives the post id and post type when the delete icon is tapped.
     */
    var onDeleteClick: ((String, String?) -> Unit)? = null
    /**
     * Assigned only after all views are bound, so it always holds the bean last passed to setData.
     */
    var postItemBean: PostItemBean? = null

    /**
     * Built lazily once and shared by the three cover slots; the video, error and product images
     * create a fresh placeholder per load instead.
     */
    private val placeHolderDrawable: PlaceholderDrawable by lazy {
        PlaceholderDrawable(context, 0xFFF4F5F7.toInt())
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_post, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun setData(bean: PostItemBean) {
        binding?.apply {
            SocialViewUtils.loadHeadImage(this.ivHead, context, bean.userProfilePhoto)
            this.tvName.text = bean.nickName
            // The delete icon appears only when both flags are true; either one false hides it.
            this.ivDelete.visibility = if (bean.showDelete && bean.isShowDelete) View.VISIBLE else View.GONE
            // A topic label appears only when topic data exists, and the circle label below also
            // needs isShowCircle.
            this.tvTopicName.visibility = if (bean.topicInfoBean != null) View.VISIBLE else View.GONE
            bean.topicInfoBean?.let {
                this.tvTopicName.text = "#${it.topicName}"
            }
            this.llCircleName.visibility = if (bean.circleInfoBean != null && bean.isShowCircle) View.VISIBLE else View.GONE
            bean.circleInfoBean?.let {
                this.tvCircleName.text = it.circleName
            }
            // All newline characters are removed, so "a\nb" shows as "ab".
            this.tvContent.text = bean.postContent?.replace(Regex("\\n"), "")
            // Media and product are bound before the stats because bindStats also attaches the
            // listeners that read the same bean.
            bindMedia(bean)
            bindProduct(bean.productInfoData)
            bindStats(bean)
        }
        this.postItemBean = bean
    }

    fun setCommentNum(num: String?) {
        // Non-numeric, null or non-positive input becomes 0 and shows a text label at 10dp instead
        // of a number; values above 999 are capped, so "1500" shows "999", while "42" shows "42"
        // at 14dp.
        val textView = binding?.tvComment!!
        var numberText = ""
        val comment = num?.toIntOrNull() ?: 0
        when {
            comment <= 0 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                numberText = textView.context.getString(R.string.discover_comment_txt)
            }

            comment > 999 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                numberText = "999"
            }

            else -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                numberText = comment.toString()
            }
        }
        textView.text = numberText
    }

    fun setLikeNum(num: String?) {
        // Same rules as setCommentNum, with its own label: "abc" shows the label and "2000" shows
        // "999".
        val textView = binding?.tvLike!!
        var numberText = ""
        val likeNum = num?.toIntOrNull() ?: 0
        when {
            likeNum <= 0 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                numberText = textView.context.getString(R.string.discover_comment_like)
            }

            likeNum > 999 -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                numberText = "999"
            }

            else -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                numberText = likeNum.toString()
            }
        }
        textView.text = numberText
    }

    fun setLikeState(like: Int) {
        // A status of 0 shows the not-liked icon; any other value shows the liked icon.
        binding?.ivLike?.setImageResource(
            if (like == 0) R.drawable.ic_discover_post_un_like else R.drawable.ic_discover_post_like
        )
    }

    private fun bindMedia(bindData: PostItemBean) {
        binding?.apply {
            // Both the play badge and the thumbnail are hidden when there is no video URL; the
            // Glide load below still runs with that URL.
            this.ivVideoPlay.visibility = if (bindData.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            this.ivVideo.visibility = if (bindData.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            // frame(0) asks Glide for the frame at time zero as a still thumbnail, cropped to fill
            // the view.
            Glide.with(context).load(bindData.videoUrl).apply(
                RequestOptions()
                    .frame(0)
                    .centerCrop()
                    .error(PlaceholderDrawable(context))
                    .placeholder(PlaceholderDrawable(context))
            ).into(this.ivVideo)
            // A null or empty list hides all slots and the count badge; otherwise the branch picks
            // how many covers to load by list size.
            when {
                bindData.imageList.isNullOrEmpty() -> {
                    this.tvPicCount.visibility = View.GONE
                    this.ivCover3.visibility = View.GONE
                    this.ivCover2.visibility = View.GONE
                    this.ivCover1.visibility = View.GONE
                }

                // With one image, slots 2 and 3 stay visible but are emptied so an earlier bind's
                // pictures do not remain on a reused view.
                bindData.imageList?.size == 1 -> {
                    clearCoverImage(ivCover2)
                    clearCoverImage(ivCover3)
                    this.tvPicCount.visibility = View.GONE
                    loadCover1(bindData)
                }

                bindData.imageList?.size == 2 -> {
                    clearCoverImage(ivCover3)
                    this.tvPicCount.visibility = View.GONE
                    loadCover1(bindData)
                    loadCover2(bindData)
                }

                bindData.imageList?.size == 3 -> {
                    this.tvPicCount.visibility = View.GONE
                    loadCovers(bindData)
                }

                else -> {
                    // More than three images: only the first three load and the badge shows the
                    // total, so a list of 5 shows "5".
                    this.tvPicCount.visibility = View.VISIBLE
                    this.tvPicCount.text = bindData.imageList?.size.toString()
                    loadCovers(bindData)
                }
            }
        }
    }

    private fun loadCovers(bindData: PostItemBean) {
        loadCover1(bindData)
        loadCover2(bindData)
        loadCover3(bindData)
    }

    private fun loadCover1(bindData: PostItemBean) {
        // The list must have a non-null entry at this index; the size checks in bindMedia ensure
        // the index exists before any loadCover call.
        binding?.ivCover1!!.loadImageInto(bindData.imageList?.get(0)!!)
    }

    private fun loadCover2(bindData: PostItemBean) {

        binding?.ivCover2!!.loadImageInto(bindData.imageList?.get(1)!!)
    }

    private fun loadCover3(bindData: PostItemBean) {

        binding?.ivCover3!!.loadImageInto(bindData.imageList?.get(2)!!)
    }

    /**
     * Makes the slot visible before loading, so a slot hidden by an empty list earlier is shown
     * again.
     */
    private fun FixedRatioImageView.loadImageInto(imageUrl: String) {
        visibility = View.VISIBLE
        loadImage(imageUrl, this@PostItemView.placeHolderDrawable)
    }

    private fun bindProduct(productInfo: ProductInfoBean?) {
        binding?.apply {
            // The whole product block is hidden when there is no product; its click listener later
            // relies on this.
            this.clProductScore.visibility = if (productInfo == null) View.GONE else View.VISIBLE
            productInfo?.let { info ->
                this.tvProductName.text = info.productName

                // 评分与评论数展示
                if (info.productScoreDouble > 0) {
                    this.tvProductScore.visibility = View.VISIBLE
                    this.tvProductScore.text = info.productScore
                    // Counts above 99999 show a fixed resource text instead of the number; smaller
                    // counts are formatted into the count string.
                    val num = if (info.commentNum > 99999) {
                        tvPeopleNumber.context.getString(com.ralsadex.bmsocialcircle.R.string.social_circle_comment_max_number)
                    } else {
                        info.commentNum.toString()
                    }
                    this.tvPeopleNumber.text = String.format(
                        tvPeopleNumber.context.getString(com.ralsadex.bmsocialcircle.R.string.social_circle_comment_number),
                        num
                    )
                    // The 2dp bottom margin is set only with a visible score and reset to 0
                    // otherwise, so a reused view never keeps the other branch's margin.
                    tvPeopleNumber.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = DensityUtils.dp2px(2.0f)
                    }
                } else {
                    this.tvProductScore.visibility = View.GONE
                    this.tvPeopleNumber.text = tvPeopleNumber.context.getString(com.ralsadex.bmsocialcircle.R.string.social_circle_comment_none_number)
                    tvPeopleNumber.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = 0
                    }
                }

                // The product image loads in both branches, whatever the score.
                this.ivProduct.loadImage(info.homeCardImg, PlaceholderDrawable(this.ivProduct.context))
            }
        }
    }

    /**
     * The icon and counts come from the bean here; later changes arrive only through the public
     * setters.
     */
    private fun bindStats(bindData: PostItemBean) {
        setLikeNum(bindData.likeNum)
        setCommentNum(bindData.commentNum)
        setLikeState(bindData.likeStatus)
        bindListeners(bindData)
    }

    private fun bindListeners(bindData: PostItemBean) {
        // Each listener first drops rapid repeat taps, then sends analytics, then acts.
        this.setOnClickListener {
            if (ClickUtils.isFastClickView(it)) return@setOnClickListener
            trackClick(bindData, "查看")
            // Post type "1" opens the review detail with the product id, or an empty string when
            // there is no product; other types open the generic post detail.
            if (bindData.postType == "1") {
                TclRouter.getInstance().from(it)
                    .withString("productId", if (bindData.productInfoData != null) bindData.productInfoData!!.id else "")
                    .withString("postId", bindData.id)
                    .build("/discover/reviewDetail").navigation()
            } else {
                SocialViewUtils.openPostDetail(it, bindData.id)
            }
        }
        binding?.apply {
            SocialViewUtils.setOnPersonClick(clTop, bindData.userId)
            // The header keeps its person-click listener but only responds when gotoPersonInfo is
            // true.
            clTop.isEnabled = bindData.gotoPersonInfo
            this.tvTopicName.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) return@setOnClickListener
                trackClick(bindData, "话题入口")
                TclRouter.getInstance().from(it).withString("topicId", bindData.topicInfoBean?.id)
                    .build("/discover/topicDetail").navigation()
            }
            this.llCircleName.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) return@setOnClickListener
                trackClick(bindData, "圈子入口")
                TclRouter.getInstance().from(it).withString("circleId", bindData.circleInfoBean?.id)
                    .withString("circleName", bindData.circleInfoBean?.circleName).build("/discover/groupDetail")
                    .navigation()
            }
            this.clProductScore.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) return@setOnClickListener
                trackClick(bindData, "查看产品")
                // Reached only by tapping the product block, which bindProduct shows only when
                // productInfoData is non-null.
                TclRouter.getInstance().from(it).withString("productId", bindData.productInfoData!!.id)
                    .build("/discover/productDetail").navigation()
            }
            this.ivLike.setOnClickListener {
                // Taps during a running like animation are ignored, so one animation cannot be
                // restarted midway.
                if (ClickUtils.isFastClickView(it) || lavLike.isAnimating) return@setOnClickListener
                trackClick(bindData, "点赞")
                // The animation plays only when liking, not unliking; the callback runs either way
                // and the view's icon and count do not change until the host calls the setters.
                if (bindData.likeStatus == 0) {
                    LikeViewUtils.playLikeAnimation(this.lavLike, context)
                }
                onLikeClick?.invoke(bindData.id!!)
            }
            // Links the animation view to the like icon, re-run on every bind together with the
            // listeners.
            LikeViewUtils.bindLikeAnimation(lavLike, this.ivLike)
            this.llShare.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) return@setOnClickListener
                trackClick(bindData, "分享")
                var desc: String
                var des = ""
                // Type "1" shares the post text with an empty second line; other types share a
                // fixed line built from the nickname plus a fixed slogan.
                if (bindData.postType == "1") {
                    desc = bindData.postContent ?: ""
                } else {
                    desc = "来自@${bindData.nickName!!} 的作品分享"
                    des = "DemoApp，为您打造智能家居生活体验"
                }
                // The share image is the first post image, falling back to the product card image,
                // and may be null when neither exists.
                val image =
                    if (bindData.imageList.isNullOrEmpty()) bindData.productInfoData?.homeCardImg else bindData.imageList!![0]
                // The post id must be numeric; toLong throws on any other text.
                val shareBean = PostShareBean(
                    bindData.postType, bindData.id!!.toLong(), desc, des, image, videoUrl = bindData.videoUrl,
                    productId = bindData.productInfoData?.id
                )
                onShareClick?.invoke(shareBean)
            }
            this.ivDelete.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) return@setOnClickListener
                // Delete sends no analytics event, unlike the other taps.
                onDeleteClick?.invoke(bindData.id!!, bindData.postType)
            }
            this.llComment.setOnClickListener {
                if (ClickUtils.isFastClickView(it)) return@setOnClickListener
                trackClick(bindData, "评论")
                if (bindData.postType == "1") {
                    TclRouter.getInstance().from(it)
                        .withString("productId", if (bindData.productInfoData != null) bindData.productInfoData!!.id else "")
                        .withString("postId", bindData.id)
                        .build("/discover/reviewDetail").navigation()
                } else {
                    SocialViewUtils.openPostDetail(it, bindData.id)
                }
            }
        }
    }

    /**
     * Sends two events per tap; both take the page name and type from pageClazz, but only the
     * second records which button was used.
     */
    private fun trackClick(bindData: PostItemBean, buttonName: String) {
        AnalyticsUtils.trackElementClick(
            currentPageName = ActivityUtils.getPageName(bindData.pageClazz),
            currentPageUrl = ActivityUtils.getPageType(bindData.pageClazz),
            elementContent = bindData.postSection,
            elementId = bindData.postContentTitle,
            elementType = "帖子"
        )
        AnalyticsUtils.trackPostClick(
            pageName = ActivityUtils.getPageName(bindData.pageClazz),
            pageId = ActivityUtils.getPageType(bindData.pageClazz),
            postId = bindData.id,
            index = bindData.position,
            circleName = bindData.circleInfoBean?.circleName,
            topicName = bindData.topicInfoBean?.topicName,
            hasImage = !bindData.imageList.isNullOrEmpty(),
            enterType = buttonName
        )
    }

    companion object {
        // Keeps the cover slot visible but drops any previously loaded image
        private fun clearCoverImage(imageView: FixedRatioImageView) {
            imageView.visibility = View.VISIBLE
            imageView.clearVariable()
            imageView.setImageDrawable(null)
        }
    }
}
