/*
 * Binds a recommendation feed of five row layouts chosen by itemType: single picture, multiple
 * pictures, video, event and social circle post. Taps on picture, video and event rows open an
 * article page or an ad URL, and ask for login first when needed. Circle posts are drawn by
 * CircleItemView, which gets the like, share and delete callbacks assigned to this adapter from
 * outside. deletePostComment, deletePostItem and likePostSuccess find a row by post id, then
 * change both the data list and any bound view, so later rebinds agree with what is on screen.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ShadowUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.CircleItemBean
import com.ralsadex.bmdiscover.model.bean.PostShareBean
import com.ralsadex.bmdiscover.model.bean.RecommendBean
import com.ralsadex.bmdiscover.ui.home.DiscoverFragment
import com.ralsadex.bmdiscover.ui.view.CircleItemView
import com.ralsadex.bmdiscover.utils.checkLogin
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libaccount.bean.TclAccessInfo
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.callback.TclResult
import ui.drawable.PlaceholderDrawable
import dispatch.PageTarget

/**
 * fragment is passed to checkLogin and to CircleItemView.bind, and postSection is copied into
 * every circle post bean.
 */
class RecommendAdapter(
    private val fragment: BaseDataBindingFragment<*>,
    private val postSection: String
) : BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder>(null) {

    init {
        // 0: one picture, 1: multiple pictures, 2: video, 3: event, 4: social circle post
        addItemType(0, R.layout.item_recommend_one_pic)
        addItemType(1, R.layout.item_recommend_multi_pic)
        addItemType(2, R.layout.item_recommend_video)
        addItemType(3, R.layout.item_recommend_event)
        addItemType(4, R.layout.item_social_circle)
    }

    /**
     * These callbacks are read when a row is bound, so assigning them later affects only rows
     * bound afterwards.
     */
    var onLikeClick: ((String) -> Unit)? = null
    var onShareClick: ((PostShareBean) -> Unit)? = null
    var onDeleteClick: ((String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        // The shadow is applied on every bind, to every row type.
        val shadow = ShadowUtils.Config()
            .setShadowColor(0x0ACCCCCC)
            .setShadowRadius(DensityUtils.dipToPx(16f).toFloat())
            .setShadowSize(DensityUtils.dipToPx(6f))
        ShadowUtils.apply(holder.itemView, shadow)
        // The position is captured at bind time and handed to the click setup, and it does not
        // change if rows move without a rebind.
        val position = holder.adapterPosition
        when (item.itemType) {
            0 -> {
                holder.setText(
                    R.id.tv_title,
                    replaceNewlineCharacter(item.title)
                )
                // The byline is the author, then a space and the date as yyyy/MM/dd. With no
                // author the text starts with the space, and with neither value it is empty.
                val builder = StringBuilder()
                item.author?.let { builder.append(it) }
                item.createTime?.let {
                    builder.append(" ")
                    builder.append(
                        DateUtils2.formatWithPattern(
                            it.toLong(),
                            "yyyy/MM/dd"
                        )
                    )
                }
                holder.setText(R.id.tv_name, builder)
                // The ad image is used when present, and a null or empty ad URL falls back to the
                // article cover.
                val url =
                    if (item.advertImgUrl.isNullOrEmpty()) item.articleCover else item.advertImgUrl
                holder.getView<FixedRatioImageView>(R.id.iv_cover).loadImage(url, placeHolderDrawable)

                // This row uses checkLogin instead of setContentClick so the tap is tracked before
                // the jump. State 2 is logged with the ad label, and any other state with the
                // article label.
                holder.getView<ConstraintLayout>(R.id.cl_content).setOnClickListener {
                    checkLogin(it, {
                        AnalyticsUtils.trackEvent(
                            ActivityUtils.getPageName(DiscoverFragment::class.java),
                            ActivityUtils.getPageId(DiscoverFragment::class.java),
                            "推荐", null, null,
                            if (item.state == 2) "广告" else "文章"
                        )
                        realClickJump(item, it)
                    }, fragment)
                }
            }
            1 -> {
                initCommView(holder, item, position)

                // The three covers load only when the list has at least three URLs. With fewer, or
                // a null list, the image views are not touched on this bind.
                item.imgList?.let {
                    if (it.size >= 3) {
                        holder.getView<FixedRatioImageView>(R.id.iv_cover1)
                            .loadImage(it[0], placeHolderDrawable)
                        holder.getView<FixedRatioImageView>(R.id.iv_cover2)
                            .loadImage(it[1], placeHolderDrawable)
                        holder.getView<FixedRatioImageView>(R.id.iv_cover3)
                            .loadImage(it[2], placeHolderDrawable)
                    }
                }
            }
            2 -> {
                initCommView(holder, item, position)
                holder.getView<FixedRatioImageView>(R.id.iv_cover)
                    .loadImage(item.articleCover, placeHolderDrawable)
            }
            // Event rows bind only a title and the ad image, with no author or abstract.
            3 -> {
                holder.setText(
                    R.id.tv_title,
                    replaceNewlineCharacter(item.title)
                )
                setContentClick(holder.getView(R.id.cl_content), item, position)
                holder.getView<FixedRatioImageView>(R.id.iv_cover).loadImage(
                    item.advertImgUrl,
                    placeHolderDrawable
                )
            }
            4 -> {
                val circleItemView = holder.getView<CircleItemView>(R.id.circle_item_view)
                // When postInfo is null nothing is bound, but the callbacks below are still set.
                // likeStatus and postType must be non-null or the !! throws.
                item.postInfo?.let {
                    circleItemView.bind(
                        CircleItemBean(
                            it.userProfilePhoto,
                            it.nickName,
                            false,
                            it.postContent,
                            it.imageList,
                            it.likeNum.toString(),
                            it.commentNum.toString(),
                            it.likeStatus!!,
                            it.postId,
                            it.circleId,
                            it.topicId,
                            it.topicName,
                            it.circleName,
                            it.productInfo,
                            it.postType!!,
                            it.videoUrl,
                            it.userId,
                            postSection,
                            holder.adapterPosition
                        ), fragment
                    )
                }
                circleItemView.setOnLikeClick(onLikeClick)
                circleItemView.setOnShareClick(onShareClick)
                circleItemView.setOnDeleteClick(onDeleteClick)
            }
        }
    }

    /**
     * Returns the index of the first row whose post id equals the target, or null when none does.
     * TextUtils.equals treats two nulls as equal, so a null target matches the first row without
     * postInfo.
     */
    private fun findItemPositionByPostId(targetPostId: String?) =
        data.indexOfFirst {
            TextUtils.equals(targetPostId, it.postInfo?.postId)
        }.takeIf { it != -1 }

    /**
     * Shared by the picture and video rows. The abstract is set only for layouts that contain
     * tv_content.
     */
    private fun initCommView(holder: BaseViewHolder, item: RecommendBean, position: Int) {
        holder.setText(R.id.tv_name, item.author)
        holder.setText(
            R.id.tv_title,
            replaceNewlineCharacter(item.title)
        )
        holder.getViewOrNull<TextView>(R.id.tv_content)?.let {
            it.text = replaceNewlineCharacter(item.articleAbstract)
        }

        // With no authorIcon, the avatar view is not reloaded on this bind.
        item.authorIcon?.let {
            ImageLoader2.loadCircleImage(
                context,
                it,
                R.drawable.ic_discover_head_default,
                holder.getView(R.id.iv_head)
            )
        }

        setContentClick(
            holder.getView(R.id.cl_content),
            item,
            position
        )
    }

    /**
     * System ads open advertUrl through JumpSupport. Every other item routes to the article detail
     * page with its id, section, title and ad flag, and also passes the id as a query string, e.g.
     * id 42 gives "articleId=42".
     */
    internal fun realClickJump(item: RecommendBean, view: View) {
        if (item.isSystemAd())
            JumpSupport.jumpByUrl(view,item.advertUrl)
        else {
            val params = "articleId=${item.id}"
            TclRouter.getInstance().from(view)
                .build("/article/articleDetail")
                .withString("articleId", item.id)
                .withString("sectionName", item.sectionName)
                .withString("articleTitle", item.title)
                .withBoolean("isAdvert", item.isAd)
                .withString("card_pager_query_params", params)
                .navigation()
        }
    }


    //去掉\n
    private fun replaceNewlineCharacter(content: String?) =
        content?.let { Regex("\\n").replace(it, "") }

    /**
     * Fast repeat taps are dropped. A logged-out user is sent to login, and the jump happens only
     * after login succeeds, while cancel and error do nothing.
     */
    private fun setContentClick(view: View, item: RecommendBean, position: Int) {
        view.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                if (!AccountManager.getInstance().isLoggedIn) {
                    AccountManager.getInstance()
                        .execute(PageTarget(it))
                        .run(object : TclResult.LoginSuperCallback {
                            override fun onCancel() {
                            }

                            override fun onError(error: TclError) {
                            }

                            override fun onSucceed(accessInfo: TclAccessInfo) {
                                realClickJump(item, it)
                            }
                        })
                } else {
                    realClickJump(item, it)
                }
            }
        }
    }

    /**
     * The data item is updated, and a row that is bound on screen also has its view's bean updated.
     * The count drops by one with no lower bound, e.g. "5" becomes "4" and "0" becomes "-1". A
     * non-numeric count makes toInt throw.
     */
    fun deletePostComment(targetPostId: String?) {
        targetPostId?.let { postId ->
            findItemPositionByPostId(postId)?.let { position ->
                data[position].postInfo?.let { it.commentNum = it.commentNum?.minus(1) }
                // A view holder exists only for a row that is laid out, so off-screen rows pick up
                // the changed data when they are next bound.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(
                    position
                )
                if (viewHolder is BaseViewHolder) {
                    val circleItemView = viewHolder.getView<CircleItemView>(R.id.circle_item_view)
                    circleItemView.circleItemBean?.let {
                        // The view bean keeps the count as a string, so it is parsed, decremented
                        // and written back before the text is refreshed.
                        it.commentNum = it.commentNum?.let { (it.toInt() - 1).toString() }
                        circleItemView.setCommentNum(it.commentNum)
                    }
                }
            }
        }
    }


    /**
     * The range change covers every row after the removed one, so their stored positions are
     * rebound. For example, removing index 2 of 10 leaves 9 rows and refreshes indices 2 to 8.
     */
    fun deletePostItem(postId: String) {
        findItemPositionByPostId(postId)?.let { position ->
            if (position > data.size) return
            data.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, data.size - position)
        }
    }

    /**
     * 贴子点赞成功后更新数据
     *
     * @param wrapperBean [CircleLikeWrapperBean] 贴子id，和贴子点赞信息
     */
    fun likePostSuccess(wrapperBean: CircleLikeWrapperBean) {
        // The data item is updated even when the post's row is off screen, and a bound row's view
        // bean too, so a later rebind shows the same like state. A result without
        // like data, as a failed request gives, keeps the current like state.
        findItemPositionByPostId(wrapperBean.id)?.let {
            data[it].postInfo?.likeNum = wrapperBean.postLikeData?.likedCount
            data[it].postInfo?.likeStatus = wrapperBean.postLikeData?.likedStatus ?: data[it].postInfo?.likeStatus
            // Only a row that is currently bound has a holder here, and the data change above
            // covers the rest.
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(it)
            if (viewHolder is BaseViewHolder) {
                val circleItemView = viewHolder.getView<CircleItemView>(R.id.circle_item_view)
                circleItemView.circleItemBean?.let { item ->
                    item.likeNum = wrapperBean.postLikeData?.likedCount.toString()
                    item.likeStatus = wrapperBean.postLikeData?.likedStatus ?: item.likeStatus
                    // Both setters run so the visible count and the like icon match the updated
                    // bean.
                    circleItemView.setLikeNum(item.likeNum)
                    circleItemView.setLikeState(item.likeStatus)
                }
            }
        }
    }

    /**
     * Lazy creation delays reading context until the first image load, and then one instance is
     * shared by every row.
     */
    private val placeHolderDrawable by lazy {
        PlaceholderDrawable(context, 0xFFF4F5F7.toInt())
    }
}
