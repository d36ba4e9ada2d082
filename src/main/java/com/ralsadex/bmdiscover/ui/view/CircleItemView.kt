/*
 * Renders one post card in the discover feed and routes its taps to detail pages or to callbacks
 * the owner registers. bind is the entry point. It saves the hosting fragment and fills the
 * header, topic, circle and text views from the bean. It then calls bindMedia, bindProduct and
 * bindCounts, and last installs click listeners that each capture that bean. Every tap hands its
 * action to checkLogin together with the saved fragment, so bind must run before any click is
 * handled. The public setLikeNum, setCommentNum and setLikeState let the owner refresh counts
 * without a full rebind.
 */
package com.ralsadex.bmdiscover.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.LikeViewUtils
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemCircleBinding
import com.ralsadex.bmdiscover.model.bean.CircleItemBean
import com.ralsadex.bmdiscover.model.bean.PostShareBean
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.bmdiscover.ui.home.DiscoverFragment
import com.ralsadex.bmdiscover.utils.checkLogin
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils.loadHeadImage
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils.openPersonalZone
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils.openPostDetail
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

/**
 * A FrameLayout that inflates item_circle into itself during construction, so the binding exists
 * as soon as the constructor returns; JvmOverloads provides the two-argument constructor that XML
 * inflation uses.
 */
class CircleItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * placeHolder
     */
    private val placeHolderDrawableLazy = lazy {
        // Created only when loadCoverImage first asks for it, then shared by all three cover views
        // of this card across rebinds.
        PlaceholderDrawable(context, -0x0B0A09)
    }

    /**
     * Reading this property forces the lazy value, so the drawable is built on first cover load
     * and reused afterwards.
     */
    private inline val placeHolderDrawable: PlaceholderDrawable get() = placeHolderDrawableLazy.value

    /**
     * circleItemBean
     */
    var circleItemBean: CircleItemBean? = null

    /**
     * fragment
     */
    private lateinit var fragment: BaseDataBindingFragment<*>

    /**
     * dataBinding
     */
    private var binding: ItemCircleBinding? = null

    /**
     * Inflating with attachToParent true adds the layout as this view's child; the returned
     * binding is kept so every bind method can reach the views.
     */
    init {
        val inflate: ItemCircleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_circle,
            this,
            true
        )
        binding = inflate
    }

    /**
     * like
     */
    private var likeListener: ((String) -> Unit)? = null

    /**
     * share
     */
    private var shareListener: ((PostShareBean) -> Unit)? = null

    /**
     * 删除回调
     */
    private var deleteListener: ((id: String) -> Unit)? = null

    /**
     * set likeListener
     */
    fun setOnLikeClick(listener: ((String) -> Unit)?) {
        // The view does not change the like count or icon on tap; those change only through
        // setLikeNum, setLikeState or a new bind.
        likeListener = listener
    }

    /**
     * get likeListener
     */
    fun getOnLikeClick(): ((String) -> Unit)? = likeListener

    /**
     * set shareListener
     */
    fun setOnShareClick(listener: ((PostShareBean) -> Unit)?) {
        // Receives the PostShareBean that the share tap handler builds from the bound bean.
        shareListener = listener
    }

    /**
     * get shareListener
     */
    fun getOnShareClick(): ((PostShareBean) -> Unit)? = shareListener

    /**
     * set delete listener
     */
    fun setOnDeleteClick(listener: ((id: String) -> Unit)?) {
        // Receives the post id when the delete icon is tapped, passed through checkLogin first.
        deleteListener = listener
    }

    /**
     * get delete listener
     */
    fun getOnDeleteClick(): ((id: String) -> Unit)? = deleteListener

    /**
     * Holds resetImage, which works only on the view passed in and needs no instance state.
     */
    companion object {
        /**
         * hide image
         */
        private fun resetImage(photoView: FixedRatioImageView) {
            // INVISIBLE rather than GONE keeps the slot's space in the row, and clearing the
            // drawable stops a card that is bound again from keeping the previous post's picture.
            photoView.visibility = View.INVISIBLE
            photoView.clearVariable()
            photoView.setImageDrawable(null)
        }
    }

    /**
     * loadImage
     */
    private fun loadCoverImage(imageView: FixedRatioImageView, url: String) {
        // Set back to VISIBLE because resetImage or bindMedia may have hidden this view during an
        // earlier bind.
        imageView.visibility = View.VISIBLE
        imageView.loadImage(url, placeHolderDrawable)
    }

    /**
     * bind product
     */
    private fun bindProduct(productInfoData: ProductListDataBean?) {
        binding?.apply {
            // The product block is shown only when the post carries product data; with null the
            // inner apply is skipped and the old product texts stay, hidden.
            clProductScore.isVisible = productInfoData != null
            productInfoData?.apply {
                tvProductName.text = productName
                // A positive numeric score shows the score and a formatted comment count; zero or
                // below hides the score and shows the no-comments string instead.
                if (productScoreDouble > 0) {
                    tvProductScore.visibility = View.VISIBLE
                    tvProductScore.text = productScore

                    // 处理评论数限制 99999+
                    val commentNumberText = if (commentNum > 99999) {
                        // Example: commentNum 123456 shows the capped string resource, while 99999
                        // itself still prints as 99999.
                        tvPeopleNumber.context.getString(R.string.discover_comment_max_number)
                    } else {
                        commentNum.toString()
                    }
                    tvPeopleNumber.text = String.format(
                        tvPeopleNumber.context.getString(R.string.discover_comment_number),
                        commentNumberText
                    )
                    tvPeopleNumber.apply {
                        val lp = tvPeopleNumber.layoutParams as ViewGroup.MarginLayoutParams
                        // The 2dp bottom margin is set only in the scored case and reset to 0 in
                        // the other branch, so rebinding between the two cases leaves no stale
                        // margin.
                        lp.bottomMargin = DensityUtils.dipToPx(2.0F)
                        tvPeopleNumber.layoutParams = lp
                    }
                } else {
                    tvProductScore.visibility = View.GONE

                    tvPeopleNumber.text = tvPeopleNumber.context.getString(
                        R.string.discover_comment_none_number
                    )
                    tvPeopleNumber.apply {
                        val lp = tvPeopleNumber.layoutParams as ViewGroup.MarginLayoutParams
                        lp.bottomMargin = 0
                        tvPeopleNumber.layoutParams = lp
                    }
                }

                //  设置商品图片
                ivProduct.loadImage(productInfoData.homeCardImg, PlaceholderDrawable(ivProduct.context))
            }
        }
    }

    /**
     * trackItemClick
     */
    private fun trackItemClick(item: CircleItemBean, enterType: String) {
        // 新首页埋点 - 模块点击
        AnalyticsUtils.trackModuleClick(
            pageName = ActivityUtils.getPageName(DiscoverFragment::class.java),
            pageId = ActivityUtils.getPageId(DiscoverFragment::class.java),
            moduleName = item.postSection,
            moduleDesc = "帖子"
        )
        // 帖子点击
        AnalyticsUtils.trackPostClick(
            pageName = ActivityUtils.getPageName(DiscoverFragment::class.java),
            pageId = ActivityUtils.getPageId(DiscoverFragment::class.java),
            postId = item.id,
            index = item.position,
            circleName = item.circleName,
            topicName = item.topicName,
            hasImage = !item.imageList.isNullOrEmpty(),
            enterType = enterType
        )
    }

    /**
     * bindClickListeners
     */
    private fun bindClickListeners(item: CircleItemBean) {
        // 单击
        setOnClickListener {
            // The fragment passed here is the lateinit field saved in bind; touching it before
            // bind has run throws UninitializedPropertyAccessException.
            checkLogin(it, {
                // postType "1" opens the review detail page with productId and postId, using an
                // empty productId when no product is attached; any other type opens the plain post
                // detail.
                if (item.postType == "1") {
                    TclRouter.getInstance().from(it)
                        .withString("productId", if (item.productInfoData != null) item.productInfoData!!.id else "")
                        .withString("postId", item.id)
                        .build("/discover/reviewDetail")
                        .navigation()
                } else {
                    openPostDetail(it, item.id)
                }
                // Tracking runs after navigation is requested, with the view enter type.
                trackItemClick(item, "查看")
            }, fragment)
        }
        binding?.apply {
            // 点击昵称，发布者信息
            clTop.setOnClickListener {
                checkLogin(it, {
                    // Opens the publisher's personal zone by the post's userId.
                    openPersonalZone(it, item.userId)
                }, fragment)
            }

            // 点击话题
            tvTopicName.setOnClickListener {
                checkLogin(it, {
                    // Tracks the topic entry, then opens the topic detail page by topicId.
                    trackItemClick(item, "话题入口")
                    TclRouter.getInstance()
                        .from(it)
                        .withString("topicId", item.topicId)
                        .build("/discover/topicDetail")
                        .navigation()
                }, fragment)
            }

            // 点击圈子
            llCircleName.setOnClickListener {
                checkLogin(it, {
                    // Opens the circle detail page, passing both the circle id and its name.
                    trackItemClick(item, "圈子入口")
                    TclRouter.getInstance()
                        .from(it)
                        .withString("circleId", item.circleId)
                        .withString("circleName", item.circleName)
                        .build("/discover/groupDetail")
                        .navigation()
                }, fragment)
            }

            // 点击商品
            clProductScore.setOnClickListener {
                checkLogin(it, {
                    trackItemClick(item, "查看产品")
                    // productInfoData is read with !!; clProductScore is visible only when
                    // bindProduct received non-null product data.
                    TclRouter.getInstance().from(it)
                        .withString("productId", item.productInfoData!!.id)
                        .build("/discover/productDetail")
                        .navigation()
                }, fragment)
            }

            // 点赞
            llLike.setOnClickListener {
                // Taps during a running like animation are ignored, so a quick double tap does not
                // reach the callback twice.
                if (lavLike.isAnimating) return@setOnClickListener

                checkLogin(it, {
                    trackItemClick(item, "点赞")

                    // The animation plays only when the captured bean's likeStatus is 0; an unlike
                    // still reaches the callback but without animation.
                    if (item.likeStatus == 0) {
                        LikeViewUtils.playLikeAnimate(lavLike, context)
                    }
                    // The like callback gets the post id, and item.id must be non-null here.
                    getOnLikeClick()?.invoke(item.id!!)
                }, fragment)
            }
            LikeViewUtils.bindLikeIcon(lavLike, ivLike)

            // 分享
            llShare.setOnClickListener {
                val title: String
                val desc: String
                // title and desc are vals assigned exactly once in each branch; a review post
                // shares its own text as the title with an empty description.
                if (item.postType == "1") {
                    // For postType "1" the post text becomes the title and the description is
                    // empty.
                    title = item.postContent ?: ""
                    desc = ""
                } else {
                    // Other posts build the title from the nickname, which must be non-null here.
                    title = "来自@${item.nickName!!} 的作品分享"
                    desc = "TCLApp，为您打造智能家居生活体验"
                }
                val isImageEmpty = item.imageList.isNullOrEmpty()
                // The share image is the first post picture; with no pictures it falls back to the
                // product card image, and it is null when neither exists.
                val image = if (isImageEmpty) {
                    item.productInfoData?.homeCardImg
                } else {
                    item.imageList!![0]
                }
                // The bean is built before the login check, so item.id must be a non-null numeric
                // string for toLong on every share tap.
                val postShareBean = PostShareBean(
                    item.postType,
                    item.id!!.toLong(),
                    title,
                    desc,
                    image,
                    item.videoUrl,
                    item.productInfoData?.id
                )
                checkLogin(it, {
                    trackItemClick(item, "分享")
                    getOnShareClick()?.invoke(postShareBean)
                }, fragment)
            }

            // 编辑（删除）
            ivDelete.setOnClickListener {
                checkLogin(it, {
                    // The delete callback receives the post id; this view does not remove itself.
                    getOnDeleteClick()?.invoke(item.id!!)
                }, fragment)
            }

            // Uses the same routing as a tap on the whole card, but tracks it with the comment
            // enter type.
            llComment.setOnClickListener {
                checkLogin(it, {
                    if (item.postType == "1") {
                        TclRouter.getInstance().from(it)
                            .withString("productId", if (item.productInfoData != null) item.productInfoData!!.id else "")
                            .withString("postId", item.id)
                            .build("/discover/reviewDetail")
                            .navigation()
                    } else {
                        openPostDetail(it, item.id)
                    }
                    trackItemClick(item, "评论")
                }, fragment)
            }
        }
    }

    /**
     * 绑定前三张封面图
     */
    private fun bindImages(item: CircleItemBean) {
        // Called only for lists of three or more entries, since each bindCoverN reads its fixed
        // index with !!.
        bindCover1(item)
        bindCover2(item)
        bindCover3(item)
    }

    /**
     * 绑定评论数，点赞数和状态
     */
    private fun bindCounts(item: CircleItemBean) {
        // Counts arrive as strings and are parsed inside the setters; likeStatus picks the icon.
        setLikeNum(item.likeNum)
        setCommentNum(item.commentNum)
        setLikeState(item.likeStatus)
    }

    /**
     * 绑定cover1
     */
    private fun bindCover1(item: CircleItemBean) {
        // Precondition: imageList has a non-null first entry; bindMedia checks the size before
        // calling this.
        loadCoverImage(binding?.ivCover1!!, item.imageList?.get(0)!!)
    }

    /**
     * 绑定cover2
     */
    private fun bindCover2(item: CircleItemBean) {
        loadCoverImage(binding?.ivCover2!!, item.imageList?.get(1)!!)
    }

    /**
     * 绑定cover3
     */
    private fun bindCover3(item: CircleItemBean) {
        loadCoverImage(binding?.ivCover3!!, item.imageList?.get(2)!!)
    }

    /**
     * 媒体视频相关的信息
     * 1、视频类型，图片类型显示的处理
     * 2、视频，需要显示封面
     * 3、图片，如果是三张或三张以下，不显示'3'
     */
    private fun bindMedia(item: CircleItemBean) {
        binding?.apply {
            // Both video views are shown only when videoUrl is non-empty, yet the Glide request
            // below runs in either case.
            ivVideoPlay.visibility =
                if (item.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            ivVideo.visibility =
                if (item.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Glide loads the frame at time 0 of videoUrl as a center-cropped still into ivVideo,
            // with a fresh PlaceholderDrawable as both error and placeholder image.
            Glide.with(context)
                .load(item.videoUrl)
                .apply(
                    RequestOptions()
                        .frame(0L)
                        .centerCrop()
                        .apply {
                            error(PlaceholderDrawable(context))
                            placeholder(PlaceholderDrawable(context))
                        })
                .into(ivVideo)

            // 一张没有
            if (item.imageList.isNullOrEmpty()) {
                // With no images all three covers and the count are GONE, and the early return
                // skips the size switch.
                tvPicCount.visibility = View.GONE
                ivCover1.visibility = View.GONE
                ivCover2.visibility = View.GONE
                ivCover3.visibility = View.GONE
                return
            }
            // Example: five images show tvPicCount "5" and only the first three covers; two images
            // reset cover3 and bind covers 1 and 2.
            when (item.imageList?.size) {
                1 -> {
                    // Unused slots are cleared and made INVISIBLE, unlike the no-image case, where
                    // they are GONE.
                    resetImage(ivCover2)
                    resetImage(ivCover3)
                    tvPicCount.visibility = View.GONE
                    bindCover1(item)
                }
                2 -> {
                    resetImage(ivCover3)
                    tvPicCount.visibility = View.GONE
                    bindCover1(item)
                    bindCover2(item)
                }
                3 -> {
                    tvPicCount.visibility = View.GONE
                    bindImages(item)
                }
                else -> {
                    tvPicCount.visibility = View.VISIBLE
                    // Shows the full list size, not the number of hidden images.
                    tvPicCount.text = item.imageList?.size.toString()
                    bindImages(item)
                }
            }
        }
    }

    /**
     * The lint suppression covers the topic label built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    fun bind(bean: CircleItemBean, fragment: BaseDataBindingFragment<*>) {

        // Saved first because every click handler installed below passes it to checkLogin.
        this.fragment = fragment

        binding?.apply {
            // The head image uses the fragment's context, which requireContext provides only while
            // the fragment is attached.
            loadHeadImage(ivHead, fragment.requireContext(), bean.userProfilePhoto)
            tvName.text = bean.nickName
            // 设置话题
            tvTopicName.text = "#${bean.topicName}"
            // The label is set even for a null topic and then hidden, so a missing topic never
            // shows.
            tvTopicName.visibility = if (bean.topicName.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 设置圈子名称
            tvCircleName.text = bean.circleName
            // The whole circle row hides when the circle name is null or empty.
            llCircleName.visibility = if (bean.circleName.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 文字内容
            tvContent.text = bean.postContent?.replace("\\n".toRegex(), "")

            // 绑定数据
            bindMedia(bean)
            // bindMedia runs before bindProduct, so the product card image loads after the media
            // views are settled.
            bindProduct(bean.productInfoData)
            bindCounts(bean)

            // 绑定点击事件
            bindClickListeners(bean)
        }

        // Stored last, once all views and listeners reflect this bean.
        this@CircleItemView.circleItemBean = bean
    }

    /**
     * set Comment
     */
    fun setCommentNum(commentNum: String?) {
        // A null or non-numeric count becomes 0. Example: "abc" shows the comment label at 10dp,
        // "1500" shows 999 at 14dp, and "42" shows 42.
        binding?.tvComment!!.apply {
            val count = commentNum?.toIntOrNull() ?: 0
            when {
                count <= 0 -> {
                    // The text size is set in every branch because a reused card may still hold
                    // the other size.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                    text = context.getString(R.string.discover_comment_txt)
                }
                count > 999 -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                    text = "999"
                }
                else -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                    text = count.toString()
                }
            }
        }
    }

    /**
     * set like number
     */
    fun setLikeNum(likeNum: String?) {
        // Same rules as setCommentNum, but the zero case shows the like label instead.
        binding?.tvLike!!.apply {
            val count = likeNum?.toIntOrNull() ?: 0
            when {
                count <= 0 -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                    text = context.getString(R.string.discover_comment_like)
                }
                count > 999 -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                    text = "999"
                }
                else -> {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                    text = count.toString()
                }
            }
        }
    }

    /**
     * set LikeState
     */
    fun setLikeState(state: Int) {
        // State 0 shows the unliked icon; any other value shows the liked icon.
        binding?.apply {
            ivLike.setImageResource(
                if (state == 0) {
                    R.drawable.ic_discover_post_un_like
                } else {
                    R.drawable.ic_discover_post_like
                }
            )
        }
    }
}
