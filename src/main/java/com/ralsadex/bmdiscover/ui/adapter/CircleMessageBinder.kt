/*
 * Fills the two circle-message list layouts from a CircleMessageListBean. The homepage item gets
 * avatars, a title, an action label, the time and a root click. The post layout shows the post's
 * picture, or a still video frame when there is no picture, plus the post text. The object keeps
 * no state, so one binder can serve every recycled row.
 */
package com.ralsadex.bmdiscover.ui.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralsadex.bmdiscover.databinding.ItemCircleMessageHomepageBinding
import com.ralsadex.bmdiscover.databinding.LayoutCircleMessagePostBinding
import com.ralsadex.bmdiscover.model.bean.CircleMessageListBean
import com.ralsadex.bmdiscover.utils.DiscoverViewUtils
import ui.drawable.PlaceholderDrawable

object CircleMessageBinder {

/**
 * 消息页 item 绑定：头像、标题、消息状态、时间与点击。
 */
fun bindHomepageItem(
    binding: ItemCircleMessageHomepageBinding,
    bean: CircleMessageListBean,
    context: Context
) {
    // All three avatar views are loaded on every call. The visibility lines below choose between
    // the paired layout (first and final) and the single one.
    DiscoverViewUtils.loadHeadImage(binding.ivHeadOne, context, bean.firstAvatar)
    DiscoverViewUtils.loadHeadImage(binding.ivHeadFinal, context, bean.finalAvatar)
    DiscoverViewUtils.loadHeadImage(binding.ivHead, context, bean.firstAvatar)

    // A non-empty final nickname means the message groups several users. This one flag drives both
    // the avatar layout and the title format.
    val multiUser = !bean.finalNickname.isNullOrEmpty()
    binding.ivHeadOne.visibility = if (multiUser) View.VISIBLE else View.GONE
    binding.ivHeadFinal.visibility = if (multiUser) View.VISIBLE else View.GONE
    binding.ivHead.visibility = if (multiUser) View.GONE else View.VISIBLE

    // Example: first "Alexander", final "Bo" and viewCount 12 give "A...r、Bo 等12人". A null
    // viewCount prints 0.
    binding.tvTitle.text = if (!multiUser) {
        bean.firstNickname ?: ""
    } else {
        "${bean.firstNickname.orEmpty().ellipsizeNickname()}、${bean.finalNickname.orEmpty().ellipsizeNickname()} 等${bean.viewCount ?: 0}人"
    }

    // Types 2 to 7 each map to their own label. Any other value, including 1 and null, falls back
    // to the viewed-your-post label.
    binding.tvMessageStatus.text = when (bean.messageType) {
        2 -> "点赞了你的帖子"
        3 -> "评论了你的帖子"
        4 -> "转发了你的帖子"
        5 -> "点赞了你的评论"
        6 -> "回复了你的评论"
        7 -> "浏览了你的个人主页"
        else -> "浏览了你的帖子"
    }
    binding.tvTime.text = bean.createTime ?: ""

    // isClickable is set after the click is bound, so the per-type value here is the one that
    // stands: false for types 1 and 7, true otherwise.
    DiscoverViewUtils.bindPersonalZoneClick(binding.root, bean.firstUserId)
    binding.root.isClickable = when (bean.messageType) {
        1,
        7 -> false

        else -> true
    }
}

fun bindPostItem(binding: LayoutCircleMessagePostBinding, bean: CircleMessageListBean) {
    val picUrl = bean.postPictureUrl
    val videoUrl = bean.postVideoUrl
    // The picture URL wins. The video is used only when the picture is null or empty, and Glide's
    // frame(0) asks for the frame at time 0 as a thumbnail.
    when {
        !picUrl.isNullOrEmpty() -> {
            binding.ivImage.loadImage(picUrl, null)
        }

        !videoUrl.isNullOrEmpty() -> {
            // PlaceholderDrawable serves as both the loading and the error image.
            Glide.with(binding.root.context)
                .load(videoUrl)
                .apply(
                    RequestOptions()
                        .frame(0)
                        .centerCrop()
                        .error(PlaceholderDrawable(binding.root.context))
                        .placeholder(PlaceholderDrawable(binding.root.context))
                )
                .into(binding.ivImage)
        }
    }
    // The image is hidden only when both URLs are null or empty.
    binding.ivImage.visibility =
        if (picUrl.isNullOrEmpty() && videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.tvContent.text = bean.postContent ?: ""
}

// 昵称超过两个字符时只保留首尾字符，中间替换为 "..."
private fun String.ellipsizeNickname(): String {
    // Example: "Alexander" becomes "A...r". "Bo" and the empty string stay unchanged because their
    // length is not above 2.
    return if (length > 2) "${first()}...${last()}" else this
}
}
