/*
 * Binds the post rows of a topic list: the first image or the first frame of a video, the text,
 * avatar, author name, like count and like state. Taps go to the post detail, to profiles or to
 * the like callback. Liking takes two steps: a tap plays the animation and calls onLikeClick, and
 * the owner later calls likeSuccess with the result so the stored item and any visible row are
 * updated. Images are downloaded to a file and recompressed. They are shown only if the view's tag
 * still holds the URL that started the download, because recycled rows reuse their views.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.bean.CircleLikeWrapperBean
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.ImageDownloader
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmcomm.utils.bindLikeViews
import com.ralsadex.bmcomm.utils.playLikeAnimation
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.ItemTopicPostListBinding
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.ui.activity.TopicDetailActivity
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils
import com.ralsadex.bmsocialcircle.utils.decodeSampledBitmap
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import ui.drawable.PlaceholderDrawable
import java.io.File

/**
 * contentTitle is sent as the content field of every click event reported by trackPageClick.
 */
class TopicPostListAdapter(private val contentTitle: String) :
    BaseQuickAdapter<CircleTopicListBean, BaseDataBindingHolder<ItemTopicPostListBinding>>(R.layout.item_topic_post_list) {

    //点赞
    var onLikeClick: ((circleId: String) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemTopicPostListBinding>, item: CircleTopicListBean
    ) {
        // Rows without a data binding are left unbound.
        val binding = holder.dataBinding ?: return

        //图片视频
        initImageVideoIv(binding, item)
        //帖子内容
        binding.tvTitle.text = item.postContent
        //头像
        SocialViewUtils.loadHeadImage(binding.ivHead, context, item.userProfilePhoto)
        //名称
        binding.tvName.text = item.nickName
        //数量
        setLikeNum(item.likeNumTwo.toInt(), binding.tvStarNum)
        //点赞
        initLikeStatus(item.likeStatus, binding)
        //设置点击事件
        initListener(binding, item)

        // Applies pending binding changes at once, so the row shows this item without waiting for
        // the next frame.
        binding.executePendingBindings()
    }

    private fun initImageVideoIv(binding: ItemTopicPostListBinding, bean: CircleTopicListBean) {
        // Only the first URL of imageList is displayed; a null or empty list hides the image.
        binding.ivImage.visibility = if (!bean.imageList.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Resetting the drawable and clearing the tag before loading stops a recycled row from
        // showing the previous post's image. A pending ZoomImageCallback sees the changed tag and
        // drops its result.
        binding.ivImage.setImageDrawable(PlaceholderDrawable(context))
        binding.ivImage.setTag(R.id.iv_image, null)
        //显示图片
        bean.imageList?.let {
            if (it.isNotEmpty()) {
                val imageUrl = it[0]
                downloadZoomImage(imageUrl, binding.ivImage)
                setDimensionRatio(imageUrl, binding.flImageVideo, R.id.iv_image)
            }
        }
        binding.ivVideoPlay.visibility = if (!bean.videoUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.ivVideo.visibility = if (!bean.videoUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        //显示视频第一帧
        val videoUrl = bean.videoUrl
        // frame(0) asks Glide for the frame at time zero, so the thumbnail is the video's first
        // frame, and the same placeholder covers both loading and errors.
        if (videoUrl != null) {
            //展示视频
            Glide.with(context).load(videoUrl).apply(
                RequestOptions().frame(0).centerCrop().error(
                    PlaceholderDrawable(context)
                ).placeholder(PlaceholderDrawable(context))
            ).into(binding.ivVideo)
            // The two setDimensionRatio calls target different view ids in the same layout, so a
            // post with both an image and a video gets a ratio for each.
            setDimensionRatio(videoUrl, binding.flImageVideo, R.id.iv_video)
        }
        // The wrapping layout collapses when neither media view is shown.
        binding.flImageVideo.visibility =
            if (binding.ivImage.visibility == View.VISIBLE || binding.ivVideo.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /* 刷新图片点赞 */
    private fun initLikeStatus(likeStatus: Int, binding: ItemTopicPostListBinding) {
        // Any status other than 0 counts as liked.
        binding.ivStar.setImageResource(if (likeStatus == 0) R.drawable.ic_discover_post_un_like else R.drawable.ic_discover_post_like)
    }

    /**
     * 帖子点击事件,帖子详情页
     */
    private fun initListener(binding: ItemTopicPostListBinding, bean: CircleTopicListBean) {
        // Tapping anywhere on the row opens the post detail by id; fast repeat taps are ignored
        // and not tracked.
        binding.root.setOnClickListener { v ->
            if (ClickUtils.isFastClickView(v)){
                return@setOnClickListener
            }
            trackPageClick()
            SocialViewUtils.openPostDetail(v, bean.id)
        }
        //跳转个人中心
        SocialViewUtils.setOnPersonClick(binding.ivHead, bean.userId) { trackPageClick() }
        SocialViewUtils.setOnPersonClick(binding.tvName, bean.userId) { trackPageClick() }

        //点赞
        binding.ivStar.setOnClickListener { v ->
            if (!ClickUtils.isFastClickView(v) && !binding.lavStar.isAnimating) {
                trackPageClick()
                // The animation plays only when liking, not when unliking; the icon itself changes
                // later, in likeSuccess, once the result arrives.
                if (bean.likeStatus == 0) {
                    binding.lavStar.playLikeAnimation(context)
                }
                onLikeClick?.invoke(bean.id)
            }
        }
        // The count text behaves exactly like the star icon, so either one toggles the like.
        binding.tvStarNum.setOnClickListener { v ->
            if (!ClickUtils.isFastClickView(v) && !binding.lavStar.isAnimating) {
                trackPageClick()
                if (bean.likeStatus == 0) {
                    binding.lavStar.playLikeAnimation(context)
                }
                onLikeClick?.invoke(bean.id)
            }
        }
        binding.lavStar.bindLikeViews(binding.ivStar)
    }

    //按地址中的宽高参数设置宽高比
    private fun setDimensionRatio(url: String, layout: ConstraintLayout, viewId: Int) {
        var height = 0
        val width: Int
        // Sizes come from the URL query: "?h=300&w=600" gives height 300 and width 600. The second
        // value is read up to the next "&" or the end of the string.
        if (url.contains("?h=") && url.contains("&w=")) {
            height = url.substring(url.indexOf("?h=") + 3, url.indexOf("&w=")).toInt()
            width = url.substring(url.indexOf("&w=") + 3).substringBefore("&").toInt()
        } else if (url.contains("?w=") && url.contains("&h=")) {
            width = url.substring(url.indexOf("?w=") + 3, url.indexOf("&h=")).toInt()
            height = url.substring(url.indexOf("&h=") + 3).substringBefore("&").toInt()
        } else {
            width = 0
        }
        // The ratio is clamped between 1:2 and 2:1. For example, w=400,h=300 gives a scale of 1.33
        // and "w,400:300", while w=100,h=300 gives 0.33 and "w,1:2". A missing size falls back to
        // a square.
        val dimensionRatio = if (height != 0 && width != 0) {
            val scale = (width.toFloat() / height).toDouble()
            if (scale >= 2.0) {
                "w,2:1"
            } else if (scale <= 0.5) {
                "w,1:2"
            } else {
                "w,$width:$height"
            }
        } else {
            "w,1:1"
        }
        LogUtils2.logDebug("height: $height width: $width dimensionRatio: $dimensionRatio")
        val set = ConstraintSet()
        // clone copies the layout's current constraints, so applyTo changes only this view's ratio
        // and keeps everything else.
        set.clone(layout)
        set.setDimensionRatio(viewId, dimensionRatio)
        set.applyTo(layout)
    }

    /* 刷新列表点赞数 */
    private fun setLikeNum(likeNum: Int?, text: TextView) {
        // A null count leaves the text and its size as they were.
        likeNum?.let {
            // Zero or a negative count shows "赞" at a smaller 10dp size. Counts above 999 are
            // capped at the text "999", so 1500 displays as 999.
            text.text = if (likeNum <= 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                "赞"
            } else if (likeNum > 999) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                "999"
            } else {
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                likeNum.toString()
            }
        }
    }

    private fun trackPageClick() {
        // Every tap in a row reports the same event: the topic detail page's id and name, this
        // adapter's title and the label "帖子".
        AnalyticsUtils.trackClick(
            ActivityUtils.getPageId(TopicDetailActivity::class.java),
            ActivityUtils.getPageName(TopicDetailActivity::class.java),
            null,
            contentTitle,
            null,
            "帖子"
        )
    }

    /**
     * A linear scan that returns the first index whose id matches, or null when none does;
     * TextUtils.equals treats two nulls as equal.
     */
    private fun findItemPositionById(id: String): Int? {
        data.forEachIndexed { index, item ->
            if (TextUtils.equals(id,item.id)) {
                return index
            }
        }
        return null
    }

    /**
     * Does nothing when the id is not in the list.
     */
    fun deleteCirclePost(postId: String) {
        val findIndex = findItemPositionById(postId)
        findIndex?.let {
            if (findIndex > data.size){
                return
            }
            // The backing list is changed before notifyItemRemoved, so RecyclerView sees the new
            // size when it animates the removal.
            data.removeAt(findIndex)
            notifyItemRemoved(findIndex)
            notifyItemChanged(findIndex,data.size - findIndex)
        }
    }

    //点赞
    fun likeSuccess(bean: CircleLikeWrapperBean) {
        // The stored item is always updated; the row's views change only when it has a bound holder.
        findItemPositionById(bean.id)?.let { findIndex ->
            bean.postLikeData?.let { postLikeData ->
                data[findIndex].likeStatus = postLikeData.likedStatus ?: 0
                // likedCount is stored back as a string, matching how convert reads likeNumTwo; a
                // missing status or count becomes 0.
                data[findIndex].likeNumTwo = (postLikeData.likedCount ?: 0).toString()
            }
            (recyclerView.findViewHolderForAdapterPosition(findIndex) as? BaseDataBindingHolder<*>)?.let { holder ->
                val binding = holder.dataBinding as ItemTopicPostListBinding
                bean.postLikeData?.let { postLikeData ->
                    initLikeStatus(postLikeData.likedStatus ?: 0, binding)
                    val likeNum = postLikeData.likedCount ?: 0
                    setLikeNum(likeNum, binding.tvStarNum)
                }
            }
        }
    }

    private class ZoomImageCallback(private val view: ImageView) : ResultCallback2<File> {
        /**
         * Captured at construction, right after downloadZoomImage sets the tag, so it holds the
         * URL this download was started for.
         */
        private val expectedUrl: Any? = view.getTag(R.id.iv_image)

        override fun onSuccess(data: File?) {
            // If the row was rebound in the meantime, the tag was changed or cleared, so the file
            // belongs to another post and is discarded.
            if (view.getTag(R.id.iv_image) != expectedUrl) return
            data?.let { file ->
                val resWidth = ImageUtils.getSize(file)[0]
                val height = ImageUtils.getSize(file)[1]
                val realityWidth = DensityUtils.dipToPx(168f)
                LogUtils2.logDebug("resWidth: $resWidth height: $height realityWidth: $realityWidth imageHeight: ${(realityWidth / resWidth.toFloat() * height).toInt()}")
                var byteArray: ByteArray? = null
                //判断原图像素是否大于2MP
                if (resWidth * height > 2 * 1024 * 1024) {
                    val bitmap = decodeSampledBitmap(file, 2 * 1024 * 1024)
                    LogUtils2.logDebug(
                        "sizeWidth: ${bitmap?.width} sizeHeight: ${
                            bitmap?.height
                        }"
                    )
                    // Either bitmap is re-encoded at quality 80 and decoded again from those bytes
                    // for display; the true flag asks ImageUtils to recycle the source bitmap.
                    byteArray = ImageUtils.compressByQuality(bitmap, 80, true)
                } else {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    byteArray = ImageUtils.compressByQuality(bitmap, 80, true)
                }
                byteArray?.let {
                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    view.setImageBitmap(bitmap)
                }
            }
        }

        /**
         * A failed download leaves in place the placeholder that initImageVideoIv set.
         */
        override fun onFailed(message: String) {
        }
    }

    private fun downloadZoomImage(url: String, imageView: ImageView) {
        // The tag must be set before the callback is created, because the callback reads it once
        // in its constructor.
        imageView.setTag(R.id.iv_image, url)
        ImageDownloader.downloadImage(context, url, ZoomImageCallback(imageView))
    }
}
